/*
 * Replacement of realm-android-adapters' RealmBaseAdapter for running on a JVM under Robolectric
 * (Realm's native library runs on Android devices only): a ListView adapter over a RealmResults or
 * RealmList that redraws (notifyDataSetChanged, on the thread that made it) after every commit to
 * its realm. Subclasses supply getView.
 */
package io.realm;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class RealmBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected OrderedRealmCollection<T> adapterData;

    public RealmBaseAdapter(Context context, OrderedRealmCollection<T> data) {
        this.context = context;
        this.adapterData = data;
        watch(data);
    }

    @Override
    public int getCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    @Override
    public T getItem(int position) {
        return adapterData == null ? null : adapterData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Shows data instead, e.g. a re-sorted result. */
    public void updateData(OrderedRealmCollection<T> data) {
        adapterData = data;
        watch(data);
        notifyDataSetChanged();
    }

    private void watch(OrderedRealmCollection<T> data) {
        Store store = data instanceof RealmResults ? ((RealmResults<T>) data).store
                : data instanceof RealmList ? ((RealmList<T>) data).owner.realmStore : null;
        if (store != null) {
            store.watch(this);
        }
    }
}
