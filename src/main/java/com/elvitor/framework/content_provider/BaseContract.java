/*
 * Holds the id column name that every contract table shares.
 */
package com.elvitor.framework.content_provider;

/**
 * Base of the content contracts: each table has this id column.
 */
public interface BaseContract {

    String _ID = "_id";
}
