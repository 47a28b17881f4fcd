// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (Kawa is not served): (obj:name) gives a
// procedure that calls obj's public method of that name, numbers converted to its parameters.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object apply2(Object target, Object name) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) throws Throwable {
                for (Method method : target.getClass().getMethods()) {
                    // The first public method with this name and argument count is taken, in
                    // getMethods' unspecified order; Kawa chooses among overloads by argument
                    // types.
                    if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
                        Class<?>[] types = method.getParameterTypes();
                        Object[] converted = new Object[args.length];
                        for (int i = 0; i < args.length; i++) {
                            converted[i] = convert(args[i], types[i]);
                        }
                        try {
                            return method.invoke(target, converted);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                throw new NoSuchMethodException(target.getClass().getName() + "." + name + " taking " + args.length);
            }
        };
    }

    static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == float.class || type == Float.class) {
                return number.floatValue();
            } else if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        return value instanceof CharSequence && type == String.class ? value.toString() : value;
    }
}
