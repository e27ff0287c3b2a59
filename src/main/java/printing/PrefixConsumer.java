package printing;

import format.TreeWriter;

import java.util.function.Consumer;

/**
 * Kind 1: writes what the body writes, with the prefix put before each of its lines after the
 * first (the first continues the line it starts on). The third argument is the text written
 * when the body writes nothing (null: nothing).
 */
public final class PrefixConsumer implements Consumer<TreeWriter> {
    public final int kind;
    public final Consumer<TreeWriter> body;
    public final String empty;
    public final String prefix;

    public PrefixConsumer(int kind, Consumer<TreeWriter> body, String empty, String prefix) {
        this.kind = kind;
        this.body = body;
        this.empty = empty;
        this.prefix = prefix;
    }

    @Override
    public void accept(TreeWriter out) {
        TreeWriter inner = new TreeWriter();
        body.accept(inner);
        String text = inner.toString();
        if (text.isEmpty()) {
            if (empty != null) {
                out.write(empty);
            }
            return;
        }
        out.write(text.replace("\n", "\n" + prefix));
    }
}
