// Stand-in for Hover's HoverMenu (library not served here): the sections (tab view and content)
// that a HoverView shows.
package io.mattcarroll.hover;

import android.view.View;

import java.util.List;

public abstract class HoverMenu {
    public abstract String getId();

    public abstract int getSectionCount();

    public abstract Section getSection(int index);

    public abstract Section getSection(SectionId sectionId);

    public abstract List<Section> getSections();

    /**
     * This SectionId overrides neither equals nor hashCode, so two ids built from the same string
     * are not equal, unlike Hover's, which compares ids by their string.
     */
    public static class SectionId {
        private final String id;

        public SectionId(String id) {
            this.id = id;
        }
    }

    public static class Section {
        private final SectionId id;
        private final View tabView;
        private final Content content;

        public Section(SectionId id, View tabView, Content content) {
            this.id = id;
            this.tabView = tabView;
            this.content = content;
        }

        public View getTabView() {
            return tabView;
        }

        public Content getContent() {
            return content;
        }
    }
}
