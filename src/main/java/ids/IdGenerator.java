package ids;

import java.util.Random;

/** The process's one source of random numbers for the ids and names it makes. */
public final class IdGenerator {
    public static final Random RANDOM = new Random();

    private IdGenerator() {
    }
}
