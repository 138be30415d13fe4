/*
 * An immutable Module row, which ModuleRepository builds from the Module table's four columns.
 */
package com.appyet.data;

/**
 * A row of the Module table.
 */
public class Module {

    private Long moduleId;
    private String guid;
    private String name;
    private String layout;

    public Module(Long moduleId, String guid, String name, String layout) {
        this.moduleId = moduleId;
        this.guid = guid;
        this.name = name;
        this.layout = layout;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getLayout() {
        return layout;
    }

    /**
     * Returning the name lets an ArrayAdapter of modules, as in WidgetConfigureActivity, show each
     * module by its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
