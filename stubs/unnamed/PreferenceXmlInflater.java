// Stand-in for androidx.preference's PreferenceInflater: builds the preference tree from preference
// XML; tags without a dot are looked up under the given package prefixes.
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class PreferenceXmlInflater {
    private PreferenceXmlInflater() {
    }

    /** constructorArgs is the two-slot (context, attrs) array reused for every constructor call. */
    public static Preference inflate(XmlResourceParser parser, Context context, Object[] constructorArgs, PreferenceRegistry registry, String[] prefixes) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
            }
            Preference root = createItem(parser.getName(), context, attrs, constructorArgs, prefixes);
            inflateChildren(parser, root, context, attrs, constructorArgs, prefixes);
            return root;
        } catch (XmlPullParserException | IOException e) {
            InflateException ex = new InflateException(parser.getPositionDescription() + ": " + e.getMessage());
            ex.initCause(e);
            throw ex;
        }
    }

    private static void inflateChildren(XmlPullParser parser, Preference parent, Context context, AttributeSet attrs, Object[] constructorArgs, String[] prefixes) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // Intent and extra elements are skipped here. androidx's PreferenceInflater parses
            // them into the parent preference's intent and extras.
            if ("intent".equals(name) || "extra".equals(name)) {
                skip(parser);
                continue;
            }
            Preference item = createItem(name, context, attrs, constructorArgs, prefixes);
            // Only a PreferenceScreen takes children here, so items nested in a PreferenceCategory
            // throw. androidx adds them to any PreferenceGroup.
            if (!(parent instanceof PreferenceScreen)) {
                throw new InflateException("Parent is not a PreferenceGroup: " + parent);
            }
            ((PreferenceScreen) parent).addPreference(item);
            inflateChildren(parser, item, context, attrs, constructorArgs, prefixes);
        }
    }

    private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
        }
    }

    private static Preference createItem(String name, Context context, AttributeSet attrs, Object[] constructorArgs, String[] prefixes) {
        Class<?> clazz = null;
        if (name.indexOf('.') >= 0) {
            clazz = load(name, context);
        } else {
            for (String prefix : prefixes) {
                clazz = load(prefix + name, context);
                if (clazz != null) {
                    break;
                }
            }
        }
        if (clazz == null) {
            throw new InflateException(attrs.getPositionDescription() + ": Error inflating class " + name);
        }
        try {
            Constructor<?> constructor = clazz.getConstructor(Context.class, AttributeSet.class);
            constructorArgs[0] = context;
            constructorArgs[1] = attrs;
            return (Preference) constructor.newInstance(constructorArgs);
        } catch (ReflectiveOperationException | ClassCastException e) {
            InflateException ex = new InflateException(attrs.getPositionDescription() + ": Error inflating class " + name);
            ex.initCause(e);
            throw ex;
        }
    }

    private static Class<?> load(String className, Context context) {
        try {
            return Class.forName(className, false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
