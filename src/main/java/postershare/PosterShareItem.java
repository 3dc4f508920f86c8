package postershare;

/**
 * An item that a screen puts on its share posters.
 */
public class PosterShareItem {
}
