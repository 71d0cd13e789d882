package media.parser;

/** A source of media that the parser reads or seeks in. */
public interface MediaSource {
}
