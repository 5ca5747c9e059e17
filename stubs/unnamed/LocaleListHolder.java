// Stand-in for androidx.core's LocaleListCompat: a wrapper of the framework LocaleList.
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    final LocaleList list;

    public LocaleListHolder(LocaleList list) {
        this.list = list;
    }

    public static LocaleListHolder forLanguageTags(String tags) {
        return new LocaleListHolder(LocaleList.forLanguageTags(tags));
    }

    public static LocaleListHolder getEmptyLocaleList() {
        return new LocaleListHolder(LocaleList.getEmptyLocaleList());
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public String toLanguageTags() {
        return list.toLanguageTags();
    }
}
