// Stand-in for the AndroidX data binding runtime (androidx.databinding), which is not served on
// Maven Central: the base class of the project's generated *Binding / *BindingImpl classes, with
// the members they call (view lookup by tag and id, root tag, rebind scheduling, inflate and bind).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();

    private final View mRoot;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;

    /**
     * bindingComponent and localFieldCount are ignored here. The library keeps the component and
     * sets up that many field listeners.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules executePendingBindings on the main looper (once, however often it is asked). */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Always a main-looper post in this stub. The library, on newer APIs, waits for the next
        // frame through Choreographer instead.
        mMainHandler.post(this::executePendingBindings);
    }

    /** Marks the view as the root of this binding, so bind() on it returns this binding. */
    protected void setRootTag(View view) {
        BOUND_ROOTS.put(view, this);
    }

    static ViewDataBinding getBinding(View root) {
        return BOUND_ROOTS.get(root);
    }

    /**
     * Finds the views of a binding: the root by its tag "layout/<name>_0", other views by a tag
     * "binding_N" (slot N) or, failing a tag, by their id in viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // includes is ignored, so no included layout's binding is ever filled in, unlike the
        // library.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        if (!isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            // root of another data-bound layout: its views belong to that binding
            return;
        }
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagText, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String text, int start) {
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) bind(bindingComponent, root, layoutId);
    }

    /**
     * The binding of a view inflated from layoutId: the one already set on it, else a new instance
     * of the project's generated class for that layout (<package>.databinding.<Name>BindingImpl,
     * or <Name>Binding when there is no Impl), built with its (DataBindingComponent, View)
     * constructor.
     */
    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        String entry = root.getResources().getResourceEntryName(layoutId);
        String pkg = root.getResources().getResourcePackageName(layoutId);
        StringBuilder name = new StringBuilder();
        for (String part : entry.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        // The library finds the class through its generated mapper. This stub derives it by name
        // and loads it by reflection.
        String base = pkg + ".databinding." + name + "Binding";
        Class<?> type;
        try {
            type = Class.forName(base + "Impl");
        } catch (ClassNotFoundException e) {
            try {
                type = Class.forName(base);
            } catch (ClassNotFoundException e2) {
                throw new IllegalArgumentException("No binding class for layout " + entry, e2);
            }
        }
        try {
            Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(
                    bindingComponent instanceof DataBindingComponent ? bindingComponent : null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** Included layouts of a binding; the project's bindings declare none (always null). */
    protected static class IncludedLayouts {
    }
}
