package com.zalrinex.mayaapaapp.utils.socketecho.util;

/**
 * Event formatter class.
 */
public final class EventFormatter {

    private String namespace;

    public EventFormatter() {
    }

    public EventFormatter(String namespace) {
        this.namespace = namespace;
    }


    /**
     * Sets event namespace
     *
     * @param namespace
     */
    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }


    /**
     * Format the given event name.
     *
     * @param event
     * @return
     */
    public String format(String event) {
        String result = event;
        // An empty event throws here. A leading '.' or '\\' marks a fully qualified name: only
        // that one character is removed and no namespace is added.
        if (event.charAt(0) == '.' || event.charAt(0) == '\\') {
            result = event.substring(1);
        } else {
            // namespace must not be null here. Example: namespace "App.Events" and event
            // "Order.Paid" give "App\Events\Order\Paid".
            result = ((!namespace.isEmpty()) ? namespace + "." + event : event).replace('.', '\\');
        }
        return result;
    }
}
