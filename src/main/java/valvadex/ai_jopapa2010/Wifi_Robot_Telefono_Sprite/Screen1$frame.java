/*
 * Routes calls on Screen1's Kawa ModuleMethod objects back into Java. The applyN method that
 * matches the call's argument count picks a case by the method's selector number. Instance members
 * are reached through $main and static members are called on Screen1 directly. Results come back
 * as Objects, and boolean results are boxed to Boolean.TRUE or Boolean.FALSE. A selector with no
 * case for that argument count falls through to ModuleBody's own applyN, so each selector must
 * appear under the arity its ModuleMethod is called with.
 */
package valvadex.ai_jopapa2010.Wifi_Robot_Telefono_Sprite;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame that every ModuleMethod of Screen1 shares. Each call is sent by the method's index to
 * the Screen1 member it stands for; void members give Values.empty.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance that instance-member selectors run on. It must be set before any of
     * them is applied, or the call fails with a NullPointerException. Selector 18 and selectors 20
     * to 51 call static members and never read it.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18: return Screen1.nullValue();
            case 19: $main.$define(); return Values.empty;
            case 20: return Screen1.defaultIp();
            case 21: return Screen1.pitchInit();
            case 22: return Screen1.rollInit();
            case 23: return Screen1.configureScreen();
            case 24: return Screen1.configureHorizontalArrangement1();
            case 25: return Screen1.configureHorizontalArrangement1B();
            case 26: return Screen1.configureLabel1();
            case 27: return Screen1.configureLabel1B();
            case 28: return Screen1.configureLabel2();
            case 29: return Screen1.configureLabel2B();
            case 30: return Screen1.configureLabel3();
            case 31: return Screen1.configureLabel3B();
            case 32: return Screen1.configureLabel4();
            case 33: return Screen1.configureLabel4B();
            case 34: return Screen1.configureLabel5();
            case 35: return Screen1.configureLabel5B();
            case 36: return Screen1.configureHorizontalArrangement2();
            case 37: return Screen1.configureHorizontalArrangement2B();
            case 38: return Screen1.configureCanvas();
            case 39: return Screen1.configureCanvasB();
            case 40: return Screen1.configureImageSprite();
            case 41: return Screen1.configureImageSpriteB();
            case 42: return Screen1.pitchAbove15();
            case 43: return Screen1.absRollBelow15();
            case 44: return Screen1.pitchBelowMinus15();
            case 45: return Screen1.absRollBelow15B();
            case 46: return Screen1.rollAbove15();
            case 47: return Screen1.absPitchBelow15();
            case 48: return Screen1.rollBelowMinus15();
            case 49: return Screen1.absPitchBelow15B();
            case 50: return Screen1.absRollBelow15C();
            case 51: return Screen1.absPitchBelow15C();
            // Selectors 1 to 17 and 52 also end up here if called with no arguments, because they
            // only have cases under one to four arguments.
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1: return $main.getSimpleName(arg1);
            case 2: $main.onCreate((Bundle) arg1); return Values.empty;
            case 3: $main.androidLogForm(arg1); return Values.empty;
            // Selector 5 has a case here with one argument and again in apply2 with two, so one
            // ModuleMethod serves both forms of lookupInFormEnvironment. The Symbol cast throws
            // ClassCastException for any other argument type.
            case 5: return $main.lookupInFormEnvironment((Symbol) arg1);
            // The primitive boolean becomes one of the shared Boolean constants, because apply1
            // must return an Object.
            case 7: return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 12: $main.addToFormDoAfterCreation(arg1); return Values.empty;
            case 13: $main.sendError(arg1); return Values.empty;
            case 14: $main.processException(arg1); return Values.empty;
            default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4: $main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 5: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 9: $main.addToEvents(arg1, arg2); return Values.empty;
            case 11: $main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 17: return $main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        // Only selector 52 takes three arguments. It returns the handler's own result rather than
        // Values.empty.
        if (method.selector == 52) {
            return $main.OrientationSensor1$OrientationChanged(arg1, arg2, arg3);
        }
        return super.apply3(method, arg1, arg2, arg3);
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 10: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            // The casts expect a Component, two Strings and an Object array; other types throw
            // ClassCastException before dispatchEvent runs. The boolean result is boxed the same
            // way as selector 7's.
            case 15: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                    ? Boolean.TRUE : Boolean.FALSE;
            // The flag is compared by identity. Only the Boolean.FALSE instance gives false, so
            // Boolean.TRUE, null or any other object counts as true, even a Boolean holding false
            // that was made with new Boolean(false).
            case 16: $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE,
                    (Object[]) arg4); return Values.empty;
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
