/*
 * Loads the cert_bf asset into a BinaryBloomFilter for CertBloomFilterHolder, which calls get()
 * lazily the first time its filter is needed. The asset is read fully and closed, then parsed as a
 * strategy ordinal byte, a hash-function count byte, a word count and that many 64-bit words.
 * IOExceptions from the stream are rethrown unchanged, and other parse failures become an
 * IOException that names the fields read so far. get() rethrows any Throwable unchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicLongArray;
import kotlin.text.Charsets;

public final class BloomFilterLoader implements Supplier2 {
    public final CertBloomFilterHolder owner;

    public BloomFilterLoader(CertBloomFilterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        try {
            // Reading everything into memory first lets the asset close before parsing;
            // closeFinally runs on both the success and the failure path.
            InputStream open = this.owner.context.getAssets().open("cert_bf");
            byte[] allInStream;
            try {
                allInStream = open.readAllBytes();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CollectionUtils2.closeFinally(open, e);
                }
            }
            CollectionUtils2.closeFinally(open, null);
            allInStream.getClass();
            ((LogMessage) CertBloomFilterHolder.logger.atFine().withSite(107)).log("Bytes read from cert_bf: %d", allInStream.length);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(allInStream);
            BinaryBloomFilter binaryBloomFilter;
            parsed: {
                try {
                    Charset charset = Charsets.UTF_8;
                    StringFunnel funnel = new StringFunnel(charset);
                    int flags = BinaryBloomFilter.flags;
                    // Holds the data length once read, and the strategy ordinal when reported in an error.
                    int lengthOrOrdinal = -1;
                    int numHashFunctions = -1;
                    IOException ioFailure;
                    failed: {
                        Exception cause;
                        int dataLength;
                        invalid: {
                            DataInputStream input;
                            byte strategyByte;
                            try {
                                try {
                                    input = new DataInputStream(byteArrayInputStream);
                                    // Signed byte: a value below 0 or past the last
                                    // BloomFilterStrategy index fails the lookup below and is then
                                    // reported as the strategy ordinal.
                                    strategyByte = input.readByte();
                                    dataLength = -1;
                                    numHashFunctions = -1;
                                } catch (IOException ioError) {
                                    ioFailure = ioError;
                                    break failed;
                                }
                            } catch (Exception error) {
                                // A failure before the strategy byte is read leaves
                                // strategyOrdinal, numHashFunctions and dataLength all at -1 in
                                // the message.
                                cause = error;
                                dataLength = -1;
                                break invalid;
                            }
                            strategyKnown: {
                                try {
                                    try {
                                        // Masked to 0 to 255, so a byte of 0x81 counts as 129 hash
                                        // functions.
                                        numHashFunctions = input.readByte() & 0xff;
                                    } catch (IOException ioError) {
                                        ioFailure = ioError;
                                        break failed;
                                    }
                                } catch (Exception error) {
                                    cause = error;
                                    break strategyKnown;
                                }
                                try {
                                    try {
                                        // Read before the strategy lookup so that a bad ordinal
                                        // still reports the data length.
                                        lengthOrOrdinal = input.readInt();
                                        BloomFilterStrategy strategy = BloomFilterStrategy.values()[strategyByte];
                                        // Each stored word supplies 64 bits, so a length of 3
                                        // gives a 192-bit array.
                                        BitArray bits = new BitArray(CheckedMath.multiply(lengthOrOrdinal, 64L));
                                        int index = 0;
                                        // Words are ORed into place with compareAndSet, which
                                        // retries only if the slot changed in between, and
                                        // bitCount grows by the newly set bits. Example: current
                                        // 0b0101 and word 0b0011 give 0b0111 and add 1.
                                        while (index < lengthOrOrdinal) {
                                            long word = input.readLong();
                                            while (true) {
                                                AtomicLongArray data = bits.data;
                                                long current = data.get(index);
                                                long merged = current | word;
                                                // An all-zero word, or one whose bits are already
                                                // set, leaves the slot unchanged and skips the
                                                // update.
                                                if (current != merged) {
                                                    if (!data.compareAndSet(index, current, merged)) {
                                                        continue;
                                                    }
                                                    int addedBits = Long.bitCount(merged) - Long.bitCount(current);
                                                    bits.bitCount.add(addedBits);
                                                }
                                                index++;
                                                break;
                                            }
                                        }
                                        binaryBloomFilter = new BinaryBloomFilter(bits, numHashFunctions, funnel, strategy);
                                        break parsed;
                                    } catch (IOException ioError) {
                                        ioFailure = ioError;
                                        break failed;
                                    }
                                } catch (Exception error) {
                                    // The length read so far, or -1, becomes dataLength; the
                                    // ordinal is filled in just below.
                                    cause = error;
                                    dataLength = lengthOrOrdinal;
                                }
                            }
                            lengthOrOrdinal = strategyByte;
                        }
                        String message = "Unable to deserialize BloomFilter from InputStream. strategyOrdinal: " + lengthOrOrdinal
                                + " numHashFunctions: " + numHashFunctions + " dataLength: " + dataLength;
                        throw new IOException(message, cause);
                    }
                    // IO errors skip the wrapping and propagate as they are.
                    throw ioFailure;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CollectionUtils2.closeFinally(byteArrayInputStream, e);
                    }
                }
            }
            CollectionUtils2.closeFinally(byteArrayInputStream, null);
            return binaryBloomFilter;
        } catch (Throwable undeclared) {
            // rethrowUnchecked always throws; its return type only lets this line be written as a
            // throw.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to an inferred type parameter lets a checked Throwable leave without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
