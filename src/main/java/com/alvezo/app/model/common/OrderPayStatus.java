/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.alvezo.app.model.common;

public class OrderPayStatus {
}
