package actions;

import model.ToolEntry;

/** The case number of ToolClickListener for each tool. */
public final class ActionMapper {
    private ActionMapper() {
    }

    public static int toIndex(ToolEntry.Type type) {
        return type.ordinal();
    }
}
