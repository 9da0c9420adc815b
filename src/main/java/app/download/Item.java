package app.download;

/**
 * An entry of an ItemContainer.
 */
public interface Item {
}
