package com.alvezo.app.model.response.login;

/**
 * Version check payload; nothing reads its fields yet.
 */
public class VersionCheckEntity {
}
