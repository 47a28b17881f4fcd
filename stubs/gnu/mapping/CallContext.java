// Stand-in for Kawa's gnu.mapping.CallContext (Kawa is not served): the per-thread call state,
// holding the consumer that module bodies write their values to.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
    private static final ThreadLocal<CallContext> instances = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer = VoidConsumer.instance;

    public static CallContext getInstance() {
        return instances.get();
    }
}
