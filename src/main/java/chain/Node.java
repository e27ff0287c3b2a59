package chain;

/** One link of a chain: a reduce over the links sets each one's next to the link after it. */
public class Node {
    public Node next;
}
