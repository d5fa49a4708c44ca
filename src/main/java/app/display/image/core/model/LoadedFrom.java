package app.display.image.core.model;

/**
 * Where a displayed bitmap was loaded from.
 */
public enum LoadedFrom {
}
