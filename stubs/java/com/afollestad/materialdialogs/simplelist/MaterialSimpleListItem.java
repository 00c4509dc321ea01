// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:commons, not usable: needs
// android.support): a list row with its text and tag.
package com.afollestad.materialdialogs.simplelist;

import android.content.Context;

public class MaterialSimpleListItem {

    private final CharSequence mContent;
    private final Object mTag;

    private MaterialSimpleListItem(Builder builder) {
        mContent = builder.mContent;
        mTag = builder.mTag;
    }

    public CharSequence getContent() {
        return mContent;
    }

    public Object getTag() {
        return mTag;
    }

    public static class Builder {
        private CharSequence mContent;
        private Object mTag;

        /**
         * The context is ignored; the library keeps it to resolve resource ids for icons and text.
         */
        public Builder(Context context) {
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder tag(Object tag) {
            mTag = tag;
            return this;
        }

        public MaterialSimpleListItem build() {
            return new MaterialSimpleListItem(this);
        }
    }
}
