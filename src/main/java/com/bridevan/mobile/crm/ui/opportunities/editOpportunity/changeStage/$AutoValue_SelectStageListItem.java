/*
 * Immutable value type for one row of the stage picker, holding a stage plus current, selected and
 * enabled flags. The constructor rejects a null stage, and equality and hashing cover all four
 * fields. The nested Builder collects values one at a time and checks in build that every property
 * was supplied before it creates the concrete subclass.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage;

import com.bridevan.mobile.crm.model.Stage;

abstract class $AutoValue_SelectStageListItem extends SelectStageListItem {
    private final Stage stage;
    private final boolean current;
    private final boolean selected;
    private final boolean enabled;

    $AutoValue_SelectStageListItem(Stage stage, boolean current, boolean selected, boolean enabled) {
        // Stage is the only reference field; rejecting null here lets equals and hashCode call
        // stage methods without further checks.
        if (stage == null) {
            throw new NullPointerException("Null stage");
        }
        this.stage = stage;
        this.current = current;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public Stage getStage() {
        return stage;
    }

    @Override
    public boolean getCurrent() {
        return current;
    }

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "SelectStageListItem{stage=" + stage + ", current=" + current + ", selected=" + selected + ", enabled="
                + enabled + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters against any SelectStageListItem, so an instance of another
        // subclass with the same four values counts as equal.
        if (o instanceof SelectStageListItem) {
            SelectStageListItem that = (SelectStageListItem) o;
            return stage.equals(that.getStage())
                    && current == that.getCurrent()
                    && selected == that.getSelected()
                    && enabled == that.getEnabled();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in by multiplying by 1000003 and XOR-ing its hash; booleans contribute
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= stage.hashCode();
        h *= 1000003;
        h ^= current ? 1231 : 1237;
        h *= 1000003;
        h ^= selected ? 1231 : 1237;
        h *= 1000003;
        h ^= enabled ? 1231 : 1237;
        return h;
    }

    static final class Builder extends SelectStageListItem.Builder {
        private Stage stage;
        /**
         * The flags are boxed so that null can mark a property that was never set, which build
         * then reports.
         */
        private Boolean current;
        private Boolean selected;
        private Boolean enabled;

        Builder() {}

        Builder(SelectStageListItem source) {
            stage = source.getStage();
            current = source.getCurrent();
            selected = source.getSelected();
            enabled = source.getEnabled();
        }

        @Override
        public SelectStageListItem.Builder stage(Stage stage) {
            this.stage = stage;
            return this;
        }

        @Override
        public SelectStageListItem.Builder current(boolean current) {
            this.current = current;
            return this;
        }

        @Override
        public SelectStageListItem.Builder selected(boolean selected) {
            this.selected = selected;
            return this;
        }

        @Override
        public SelectStageListItem.Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public SelectStageListItem build() {
            // The names of all unset properties are appended, so one exception lists every gap;
            // for example, a builder given only a stage fails with "Missing required properties:
            // current selected enabled".
            String missing = "";
            if (stage == null) {
                missing += " stage";
            }
            if (current == null) {
                missing += " current";
            }
            if (selected == null) {
                missing += " selected";
            }
            if (enabled == null) {
                missing += " enabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SelectStageListItem(stage, current, selected, enabled);
        }
    }
}
