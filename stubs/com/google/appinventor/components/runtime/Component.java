// Stand-in for the component runtime's Component, written for this app: anything whose events a form handles.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
