// Stand-in for the YAIL runtime (the Scheme module that compiled screens call; not served). It
// works on the current form's own environments, reached by their field names as the Scheme
// runtime would, and calls components' properties and methods by name, each value coerced to
// the type its block gives (number, text, boolean).
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.ArrayList;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    // Only the live-development companion sets this; the packaged app leaves it false.
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    private static boolean moduleSetUp = false;
    // Exact integer nearest to the number; a half goes to the even neighbour.
    public static final Procedure yail$Mnround = new Procedure() {
        @Override
        public Object apply1(Object x) {
            // A result outside the int range throws ArithmeticException here; Kawa's IntNum holds
            // integers of any size.
            return IntNum.make(Math.toIntExact((long) Math.rint(((Number) x).doubleValue())));
        }
    };
    private static final Object NOT_COERCED = new Object();

    @Override
    public void run() {
        if (!moduleSetUp) {
            moduleSetUp = true;
            setThisForm();
        }
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
        return null;
    }

    // A symbol names a component bound in the form environment; the form's own name gives the
    // form, even before $define binds it.
    private static Object component(Object component) throws Throwable {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Environment components = environment("form$Mnenvironment");
        if (components.isBound((Symbol) component)) {
            return components.get((Symbol) component);
        }
        if (component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        throw new YailRuntimeError("There is no component named " + component, "Unknown component");
    }

    private static Object call(Object component, Object name, Object... args) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(component(component), name)).applyN(args);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCED) {
            throw new YailRuntimeError("The " + property + " of " + component + " takes a " + type + ", not "
                    + value, "Property setter error");
        }
        return call(component, property, coerced);
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(call(component, property));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        return sanitizeComponentData(call(component, method, coerceAll(args, types, method)));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName)
            throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(args, types, blockName));
    }

    private static Object[] coerceAll(Object args, Object types, Object blockName) {
        ArrayList<Object> coerced = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(),
                type = ((Pair) type).getCdr()) {
            Object value = coerce(((Pair) arg).getCar(), ((Pair) type).getCar());
            if (value == NOT_COERCED) {
                throw new YailRuntimeError("The block " + blockName + " cannot take the arguments " + args,
                        "Bad arguments to " + blockName);
            }
            coerced.add(value);
        }
        return coerced.toArray();
    }

    private static Object coerce(Object value, Object type) {
        Object data = sanitizeComponentData(value);
        switch (type.toString()) {
            case "number":
                if (data instanceof String) {
                    try {
                        return IntNum.make(Integer.parseInt((String) data));
                    } catch (NumberFormatException notInteger) {
                        try {
                            return Double.valueOf((String) data);
                        } catch (NumberFormatException notNumber) {
                            return NOT_COERCED;
                        }
                    }
                }
                return data instanceof Number ? data : NOT_COERCED;
            case "text":
                // Only text, numbers and booleans pass here; the runtime's coerce-to-string also
                // turns lists and other values into text.
                return data instanceof String || data instanceof Number || data instanceof Boolean
                        ? String.valueOf(data) : NOT_COERCED;
            case "boolean":
                return data instanceof Boolean ? data : NOT_COERCED;
            // Other types, such as list or component, pass unchecked here; the runtime's
            // coerce-arg checks and converts them.
            default:
                return data;
        }
    }

    public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
        for (Object thunk : thunks) {
            if (Scheme.applyToArgs.apply1(thunk) == Boolean.FALSE) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    // Java values as Scheme sees them: whole numbers exact, other numbers inexact, text a String.
    public static Object sanitizeComponentData(Object value) {
        // Only small boxed integers, floats and text are converted here; the runtime's
        // sanitize-component-data also turns Java collections into YAIL lists.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return IntNum.make(((Number) value).intValue());
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if (value instanceof CharSequence) {
            return value.toString();
        }
        return value;
    }

    // The companion's path: the component is made, bound, given its properties and initialized at once.
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init)
            throws Throwable {
        Object created = Invoke.make.apply2(type, component(container));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, created);
        addToCurrentFormEnvironment((Symbol) name, created);
        if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(created);
        return null;
    }
}
