package unnamed;

/** The telecom details feature: the package of the default dialer (null when there is none). */
public final class DialerInfo {
    public final String dialerPackage;

    public DialerInfo(String dialerPackage) {
        this.dialerPackage = dialerPackage;
    }

    @Override
    public String toString() {
        // With no default dialer this prints dialerPackage=null.
        return "DialerInfo(dialerPackage=" + dialerPackage + ")";
    }
}
