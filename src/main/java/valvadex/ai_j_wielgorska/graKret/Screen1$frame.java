/*
 * Passes Kawa procedure calls for Screen1 to Java. Each applyN override serves procedures of N
 * arguments and switches on the ModuleMethod's selector. The chosen case calls either a static
 * Screen1 method or an instance method on $main. Arguments arrive as Object and are cast to the
 * Java parameter types, and Java booleans go back as Boolean objects. A selector that a switch
 * does not list goes to ModuleBody's own applyN.
 */
package valvadex.ai_j_wielgorska.graKret;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * Module frame of Screen1: every ModuleMethod built in Screen1's constructor runs here, and its
 * selector picks the Screen1 method to call. Void methods answer null.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Receiver of every instance call: $define, reset$Click and MoleTimer$Timer in apply0, and
     * every case of apply1 to apply4. It must be set before those run, or they throw
     * NullPointerException; the static calls in apply0 work without it.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 31 and 34 have no case here because those procedures take three and two
        // arguments, so apply3 and apply2 serve them.
        switch (moduleMethod.selector) {
            case 18:
                return Screen1.returnNull();
            case 19:
                this.$main.$define();
                return null;
            case 20:
                return Screen1.score2Zero();
            case 21:
                return Screen1.scoreZero();
            case 22:
                return Screen1.placeMole();
            case 23:
                return Screen1.placeMoleInit();
            case 24:
                return Screen1.placeMoleProcedure();
            case 25:
                return Screen1.updateScoreText();
            case 26:
                return Screen1.updateScoreTextInit();
            case 27:
                return Screen1.updateScoreProcedure();
            case 28:
                return Screen1.setScreenProps();
            case 29:
                return Screen1.setMojaKanwaProps();
            case 30:
                return Screen1.setMojaKanwaPropsInit();
            case 32:
                return Screen1.setMoleProps();
            case 33:
                return Screen1.setMolePropsInit();
            case 35:
                return Screen1.setScoreLabelProps();
            case 36:
                return Screen1.setScoreLabelPropsInit();
            case 37:
                return Screen1.setResetProps();
            case 38:
                return Screen1.setResetPropsInit();
            case 39:
                return this.$main.reset$Click();
            case 40:
                return Screen1.setMoleTimerProps();
            case 41:
                return Screen1.setMoleTimerPropsInit();
            case 42:
                return this.$main.MoleTimer$Timer();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object a) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(a);
            case 2:
                // The cast lets null through but throws ClassCastException for any other argument
                // that is not a Bundle.
                this.$main.onCreate((Bundle) a);
                return null;
            case 3:
                this.$main.androidLogForm(a);
                return null;
            // Selector 5 is one procedure that can be called with one or two arguments; the arity
            // picks the one-argument Java overload here or the two-argument one in apply2.
            case 5:
                return this.$main.lookupInFormEnvironment((Symbol) a);
            case 7:
                // The answer is boxed to the shared Boolean constants, and Kawa's #f is
                // Boolean.FALSE, so a false answer reads as #f in Scheme.
                return this.$main.isBoundInFormEnvironment((Symbol) a) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                this.$main.addToFormDoAfterCreation(a);
                return null;
            case 13:
                this.$main.sendError(a);
                return null;
            case 14:
                this.$main.processException(a);
                return null;
            default:
                return super.apply1(moduleMethod, a);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object a, Object b) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                this.$main.addToFormEnvironment((Symbol) a, b);
                return null;
            case 5:
                return this.$main.lookupInFormEnvironment((Symbol) a, b);
            case 8:
                this.$main.addToGlobalVarEnvironment((Symbol) a, b);
                return null;
            case 9:
                this.$main.addToEvents(a, b);
                return null;
            case 11:
                this.$main.addToGlobalVars(a, b);
                return null;
            case 17:
                return this.$main.lookupHandler(a, b);
            case 34:
                return this.$main.Mole$Touched(a, b);
            default:
                return super.apply2(moduleMethod, a, b);
        }
    }

    @Override
    public Object apply3(ModuleMethod moduleMethod, Object a, Object b, Object c) throws Throwable {
        if (moduleMethod.selector == 31) {
            return this.$main.MojaKanwa$Touched(a, b, c);
        }
        return super.apply3(moduleMethod, a, b, c);
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object a, Object b, Object c, Object d) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(a, b, c, d);
                return null;
            case 15:
                // As in apply1, the boolean goes back as Boolean.TRUE or Boolean.FALSE; the casts
                // throw ClassCastException when the caller passes other types.
                return this.$main.dispatchEvent((Component) a, (String) b, (String) c, (Object[]) d) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // This follows Scheme truth: only Boolean.FALSE, that is #f, becomes false, and
                // any other value, null included, becomes true.
                this.$main.dispatchGenericEvent((Component) a, (String) b, c != Boolean.FALSE, (Object[]) d);
                return null;
            default:
                return super.apply4(moduleMethod, a, b, c, d);
        }
    }
}
