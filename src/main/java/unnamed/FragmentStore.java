/*
 * Bookkeeping for a fragment manager's fragments. added holds the added fragments in order, active
 * maps each fragment's who to its FragmentManagerState, and savedStates maps a who to its saved
 * Bundle. A null value in active marks a fragment made inactive: the lookups treat it as absent
 * and burpActive later drops it. The methods that change added, and getFragments' copy, hold a
 * lock on the list itself.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

final class FragmentStore
{
    public final ArrayList added;
    /**
     * Values can be null between makeInactive and burpActive, so each reader checks for null.
     */
    public final HashMap active;
    public final HashMap savedStates;
    /**
     * makeInactive uses it for fragments that retain their instance, so it must be set before such
     * a fragment is made inactive.
     */
    public FragmentHost host;

    public FragmentStore()
    {
        added = new ArrayList();
        active = new HashMap();
        savedStates = new HashMap();
    }

    /**
     * A null bundle removes the entry. Either way, the previous bundle for that who, or null, is
     * returned.
     */
    final Bundle setSavedState(String s, Bundle bundle)
    {
        if (bundle != null)
        {
            return (Bundle)savedStates.put(s, bundle);
        } else
        {
            return (Bundle)savedStates.remove(s);
        }
    }

    final Fragment findActiveFragment(String s)
    {
        FragmentManagerState fragmentmanagerstate = (FragmentManagerState)active.get(s);
        if (fragmentmanagerstate != null)
        {
            return fragmentmanagerstate.fragment;
        } else
        {
            return null;
        }
    }

    /**
     * Depth-first: each active fragment is checked, then its child manager's store is searched
     * before moving on. Example: when searching for child B of active A, A doesn't match, so the
     * search recurses into A's child store and returns B.
     */
    final Fragment findFragmentByWho(String s)
    {
        FragmentManagerState fragmentmanagerstate;
        Fragment fragment;
        for (Iterator iterator = active.values().iterator(); iterator.hasNext();)
        {
            fragmentmanagerstate = (FragmentManagerState)iterator.next();
            if (fragmentmanagerstate == null)
            {
                continue;
            }
            fragment = fragmentmanagerstate.fragment;
            if (!s.equals(fragment.who))
            {
                // Search the fragments nested below this one.
                fragment = fragment.childFragmentManager.fragmentStore.findFragmentByWho(s);
            }
            // Null here means neither this fragment nor its children matched, so the search moves
            // to the next entry.
            if (fragment != null)
            {
                return fragment;
            }
        }

        return null;
    }

    final FragmentManagerState getFragmentManagerState(String s)
    {
        return (FragmentManagerState)active.get(s);
    }

    final List getActiveFragmentManagerStates()
    {
        ArrayList arraylist = new ArrayList();
        Iterator iterator = active.values().iterator();
        while (iterator.hasNext())
        {
            FragmentManagerState fragmentmanagerstate = (FragmentManagerState)iterator.next();
            if (fragmentmanagerstate != null)
            {
                arraylist.add(fragmentmanagerstate);
            }
        }
        return arraylist;
    }

    final List getActiveFragments()
    {
        ArrayList arraylist2 = new ArrayList();
        Iterator iterator = active.values().iterator();
        while (iterator.hasNext())
        {
            FragmentManagerState fragmentmanagerstate = (FragmentManagerState)iterator.next();
            if (fragmentmanagerstate != null)
            {
                arraylist2.add(fragmentmanagerstate.fragment);
            } else
            {
                // Inactive slots stay in the list as null entries, unlike
                // getActiveFragmentManagerStates, which skips them.
                arraylist2.add(null);
            }
        }
        return arraylist2;
    }

    /**
     * Returns the shared empty list when nothing is added; otherwise it returns a copy taken under
     * the lock, so callers can iterate without holding it.
     */
    final List getFragments()
    {
        ArrayList arraylist = added;
        if (arraylist.isEmpty())
        {
            return Collections.EMPTY_LIST;
        }
        ArrayList arraylist1 = added;
        synchronized (arraylist1)
        {
            arraylist = new ArrayList(added);
        }
        return arraylist;
    }

    final void addFragment(Fragment fragment)
    {
        ArrayList arraylist = added;
        // A fragment can be in added only once, so a second add throws.
        if (arraylist.contains(fragment))
        {
            Objects.toString(fragment);
            throw new IllegalStateException((new StringBuilder("Fragment already added: ")).append(fragment).toString());
        }
        arraylist = added;
        synchronized (arraylist)
        {
            added.add(fragment);
        }
        fragment.added = true;
    }

    final void burpActive()
    {
        Collection collection = active.values();
        // Drops every null value, the entries left behind by makeInactive.
        collection.removeAll(Collections.singleton(null));
    }

    final void makeActive(FragmentManagerState fragmentmanagerstate)
    {
        Fragment fragment = fragmentmanagerstate.fragment;
        // A who that already maps to a non-null state is left as it is; a null slot is replaced.
        if (!containsActiveFragment(fragment.who))
        {
            active.put(fragment.who, fragmentmanagerstate);
            boolean retainChanged = fragment.retainInstanceChanged;
            if (FragmentManager.isLoggingEnabled(2))
            {
                Objects.toString(fragment);
            }
        }
    }

    final void makeInactive(FragmentManagerState fragmentmanagerstate)
    {
        Fragment fragment = fragmentmanagerstate.fragment;
        if (fragment.retainInstance)
        {
            host.removeRetainedFragment(fragment);
        }
        // The slot is nulled only if it still holds this very state object, so a newer state
        // registered under the same who is kept.
        if (active.get(fragment.who) == fragmentmanagerstate && (FragmentManagerState)active.put(fragment.who, null) != null && FragmentManager.isLoggingEnabled(2))
        {
            Objects.toString(fragment);
        }
    }

    final void removeFragment(Fragment fragment)
    {
        ArrayList arraylist = added;
        synchronized (arraylist)
        {
            added.remove(fragment);
        }
        // A fragment that was never in the list has only its flag cleared.
        fragment.added = false;
    }

    final boolean containsActiveFragment(String s)
    {
        // A key present with a null value counts as not active.
        return active.get(s) != null;
    }
}
