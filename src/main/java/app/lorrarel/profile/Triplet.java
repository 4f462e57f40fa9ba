package app.lorrarel.profile;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * A tri-int container that is written to an output stream as three bytes.
 */
public class Triplet {

    protected int primary;

    protected int secondary;

    protected int tertiary;

    /**
     * tertiary is left at Java's default of 0.
     */
    protected Triplet() {
        primary = 0xFF;
        secondary = 0;
    }

    /**
     * Write contents to the specified {@code output} stream.
     *
     * @param output to which to write contents
     */
    protected void writeTo(OutputStream output) {
        // an output stream failure is rethrown unchecked
        try {
            // write(int) sends only the low 8 bits, so values above 255 are truncated.
            output.write(primary);
            output.write(secondary);
            output.write(tertiary);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Create a new Triplet initialized to a value.
     *
     * @param descriptor definition of description to decode and store in this
     *                   triplet.
     */
    public Triplet(SettingDescriptor descriptor) {
        // writeTo emits bytes in this order: num, size, type.
        this.primary = descriptor.num;
        this.secondary = descriptor.getSize();
        this.tertiary = descriptor.type;
    }

    public int getPrimary() {
        return primary;
    }

    public int getSecondary() {
        return secondary;
    }

    /**
     * Changing secondary changes hashCode, so a Triplet held in a hash set or map may no longer be
     * found.
     */
    public void setSecondary(int secondary) {
        this.secondary = secondary;
    }

    public int getTertiary() {
        return tertiary;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares all three fields, matching hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triplet)) {
            return false;
        }
        Triplet other = (Triplet) obj;
        if (primary != other.primary) {
            return false;
        }
        if (secondary != other.secondary) {
            return false;
        }
        if (tertiary != other.tertiary) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: primary 0xFF, others 0 gives (47+255)*31*19 = 177878. Large values overflow
        // silently.
        int hash = 47;

        hash += (new Integer(primary)).hashCode();
        hash *= 31;

        hash += (new Integer(secondary)).hashCode();
        hash *= 19;

        hash += (new Integer(tertiary)).hashCode();

        return hash;
    }
}
