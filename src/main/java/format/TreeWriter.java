package format;

/** Text written as an indented tree: entries go into the buffer, one per line. */
public final class TreeWriter {
    public final StringBuilder buffer;

    public TreeWriter(StringBuilder buffer) {
        this.buffer = buffer;
    }

    public TreeWriter() {
        this(new StringBuilder());
    }

    public TreeWriter write(char c) {
        buffer.append(c);
        return this;
    }

    public TreeWriter write(String text) {
        buffer.append(text);
        return this;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
