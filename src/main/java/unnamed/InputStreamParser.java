/*
 * Event filter that parses a Report message from a given InputStream.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamParser implements EventFilter {
    @Override
    public final Object invoke(Object obj) {
        InputStream inputStream = (InputStream) obj;
        int marker = ConfigReader.marker;
        // Throws NullPointerException early if the stream is null.
        inputStream.getClass();
        return (Report) Message2.parseFrom(Report.DEFAULT_INSTANCE, inputStream);
    }
}
