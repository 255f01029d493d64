/*
 * Three hash choices, each tied to a fixed integer code from getValue.
 */
package gallatia.original.games;

public enum HashAlgorithm {
    NONE(0),
    SHA1(1),
    MD5(2);

    private final int value;

    HashAlgorithm(int e) {
        value = e;
    }

    public int getValue() {
        return value;
    }
}
