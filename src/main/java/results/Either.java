package results;

/** One of two values: a left (the failure, or the first kind) or a right (the result, or the second kind). */
public final class Either<L, R> {
    public final L left;
    public final R right;
    public final boolean isRight;

    private Either(L left, R right, boolean isRight) {
        this.left = left;
        this.right = right;
        this.isRight = isRight;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null, false);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Either)) {
            return false;
        }
        Either<?, ?> e = (Either<?, ?>) other;
        return isRight == e.isRight && java.util.Objects.equals(left, e.left) && java.util.Objects.equals(right, e.right);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, right, isRight);
    }
}
