package media;

/** Where a card's content comes from, as ImageCardLambdas.CardAll hands it back to its click. */
public interface ContentSource {
}
