package media;

/** The category an image card's item is in, as ImageCardLambdas.CardAll is given it. */
public interface ItemCategory {
}
