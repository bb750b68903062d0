package com.elvitor.framework.content_provider;

/**
 * Base of the classes that hold loader ids as constants.
 */
public class LoaderIds {
}
