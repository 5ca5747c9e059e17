/*
 * Value holder for two lists of traffic data, one for Wi-Fi and one for mobile, with equality and
 * hashing over both.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NetworkStatsBuckets {

    public final List dataByTimeWifi;

    public final List dataByTimeMobile;

    public NetworkStatsBuckets() {
        // null resolves to the byte-array constructor, which ignores its argument and stores two
        // empty lists.
        this(null);
    }

    public NetworkStatsBuckets(List list, List list2) {
        this.dataByTimeWifi = list;
        this.dataByTimeMobile = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NetworkStatsBuckets)) {
            return false;
        } else {
            NetworkStatsBuckets other = (NetworkStatsBuckets)obj;
            if (!fwx.ar(this.dataByTimeWifi, other.dataByTimeWifi)) {
                return false;
            }
            if (!fwx.ar(this.dataByTimeMobile, other.dataByTimeMobile)) {
                return false;
            }
            return true;
        }
    }

    public NetworkStatsBuckets(byte[] value) {
        this.dataByTimeWifi = CollectionsKt.emptyList();
        this.dataByTimeMobile = CollectionsKt.emptyList();
    }

    public final int hashCode() {
        // Hashes as the Wi-Fi list hash times 31 plus the mobile list hash. It calls hashCode on
        // both lists directly, so both must be non-null.
        return this.dataByTimeWifi.hashCode() * 31 + this.dataByTimeMobile.hashCode();
    }

    public final String toString() {
        return "NetworkStatsBucketsWifiMobile(dataByTimeWifi=" + this.dataByTimeWifi + ", dataByTimeMobile=" + this.dataByTimeMobile + ")";
    }
}
