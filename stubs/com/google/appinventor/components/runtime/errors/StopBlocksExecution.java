// Stand-in for the component runtime's StopBlocksExecution (not served): thrown to end a handler.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
