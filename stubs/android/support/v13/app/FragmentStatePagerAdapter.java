/*
 * Replacement for support-v13's FragmentStatePagerAdapter, which is not served here: a working
 * ViewPager adapter over framework android.app.Fragment pages, with only the members the app uses.
 */
package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Each page is a fragment from getItem, added to the pager's view. A page that leaves the pager
 * keeps only its saved state, which a new fragment of that page is given back.
 */
public abstract class FragmentStatePagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private final ArrayList<Fragment> pages = new ArrayList<>();
    private final ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    private Fragment primaryPage;

    public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment shown at a position. */
    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = position < pages.size() ? pages.get(position) : null;
        if (page != null) {
            return page;
        }
        page = getItem(position);
        Fragment.SavedState state = position < savedStates.size() ? savedStates.get(position) : null;
        if (state != null) {
            page.setInitialSavedState(state);
        }
        // Only the primary page shows its menu and counts as visible.
        page.setMenuVisibility(false);
        page.setUserVisibleHint(false);
        set(pages, position, page);
        transaction().add(container.getId(), page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment page = (Fragment) object;
        set(savedStates, position,
                page.isAdded() ? fragmentManager.saveFragmentInstanceState(page) : null);
        set(pages, position, null);
        transaction().remove(page);
        if (page == primaryPage) {
            primaryPage = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment page = (Fragment) object;
        if (page == primaryPage) {
            return;
        }
        if (primaryPage != null) {
            primaryPage.setMenuVisibility(false);
            primaryPage.setUserVisibleHint(false);
        }
        if (page != null) {
            page.setMenuVisibility(true);
            page.setUserVisibleHint(true);
        }
        primaryPage = page;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
            transaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // This stub always returns a Bundle, even with no pages and no saved states, where
        // support-v13's adapter returns null when it has nothing to save.
        Bundle state = new Bundle();
        state.putParcelableArray("states", savedStates.toArray(new Fragment.SavedState[0]));
        for (int i = 0; i < pages.size(); i++) {
            Fragment page = pages.get(i);
            if (page != null && page.isAdded()) {
                fragmentManager.putFragment(state, "page" + i, page);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state == null) {
            return;
        }
        Bundle bundle = (Bundle) state;
        bundle.setClassLoader(loader);
        pages.clear();
        savedStates.clear();
        Parcelable[] states = bundle.getParcelableArray("states");
        if (states != null) {
            for (Parcelable saved : states) {
                savedStates.add((Fragment.SavedState) saved);
            }
        }
        for (String key : bundle.keySet()) {
            if (key.startsWith("page")) {
                Fragment page = fragmentManager.getFragment(bundle, key);
                if (page != null) {
                    page.setMenuVisibility(false);
                    set(pages, Integer.parseInt(key.substring(4)), page);
                }
            }
        }
    }

    private FragmentTransaction transaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        return transaction;
    }

    /** Sets a position of a list, growing it with nulls as needed. */
    private static <T> void set(ArrayList<T> list, int position, T value) {
        while (list.size() <= position) {
            list.add(null);
        }
        list.set(position, value);
    }
}
