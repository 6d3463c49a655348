// Missing marker interface, written from its callers (ServiceBaseHost, ActivityViewModelHolder): the type every generated component implements, as Hilt's GeneratedComponent.
package component;

public interface ComponentHolder {
}
