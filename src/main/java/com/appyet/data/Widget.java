package com.appyet.data;

/**
 * A row of the Widget table: the module that a home-screen widget shows.
 */
public class Widget {

    /**
     * Boxed values: each is null until set, and insert stores them as given.
     */
    private Long widgetId;
    private Long moduleId;
    private Long position;

    public Long getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(Long widgetId) {
        this.widgetId = widgetId;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }
}
