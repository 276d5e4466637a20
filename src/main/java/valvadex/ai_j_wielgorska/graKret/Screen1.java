/*
 * Builds and runs one game screen on the App Inventor runtime: a 300 × 300 canvas with a mole
 * sprite that a clock moves every 500 ms, a score label, a reset button and a sound component used
 * to vibrate. Setup runs in two passes. run(CallContext) declares globals, screen properties,
 * components and event handlers, applying each at once when the runtime's REPL flag is set or
 * queueing it on this form otherwise, and $define then replays those queues in a fixed order.
 * Events reach handlers through dispatchEvent, which looks them up by name in the form
 * environment. The handlers share two global counters, g$score for mole touches and g$score2 for
 * canvas touches, and reach the UpdateScore and MoveMole procedures through global lookup.
 */
package valvadex.ai_j_wielgorska.graKret;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable {
    /**
     * The live form instance: run() clears it and $define sets it to this once run() returns, so
     * it is null while the screen is still declaring itself.
     */
    public static Screen1 Screen1;
    /**
     * Static ModuleMethods are created in the constructor, each tied to its own number in the
     * shared frame; the unnamed ones serve as thunks and procedures that run() registers and
     * $define later applies. nullThunk backs the *the-null-value* global that $define adds last.
     */
    static ModuleMethod nullThunk = null;
    static ModuleMethod score2Thunk = null;
    static ModuleMethod scoreThunk = null;
    static ModuleMethod placeMoleProc = null;
    static ModuleMethod placeMoleThunk = null;
    static ModuleMethod placeMoleInitProc = null;
    static ModuleMethod updateScoreProc = null;
    static ModuleMethod updateScoreThunk = null;
    static ModuleMethod updateScoreInitProc = null;
    static ModuleMethod screenSetupThunk = null;
    /**
     * Each component has a Repl/Init pair: run() hands the Repl thunk to the runtime when the REPL
     * flag is set and the Init thunk to addToComponents otherwise, and $define runs the queued one
     * once all components exist.
     */
    static ModuleMethod mojaKanwaRepl = null;
    static ModuleMethod mojaKanwaInit = null;
    static ModuleMethod moleRepl = null;
    static ModuleMethod moleInit = null;
    static ModuleMethod scoreLabelRepl = null;
    static ModuleMethod scoreLabelInit = null;
    static ModuleMethod resetRepl = null;
    static ModuleMethod resetInit = null;
    static ModuleMethod moleTimerRepl = null;
    static ModuleMethod moleTimerInit = null;
    /**
     * Each class name appears twice, once for the REPL path and once for the queued path; $define
     * passes the queued one to Invoke.make, so it must name a loadable class whose constructor
     * takes the container.
     */
    static final FString buttonClass = new FString("com.google.appinventor.components.runtime.Button");
    static final FString buttonClassInit = new FString("com.google.appinventor.components.runtime.Button");
    static final FString canvasClass = new FString("com.google.appinventor.components.runtime.Canvas");
    static final FString canvasClassInit = new FString("com.google.appinventor.components.runtime.Canvas");
    static final FString clockClass = new FString("com.google.appinventor.components.runtime.Clock");
    static final FString clockClassInit = new FString("com.google.appinventor.components.runtime.Clock");
    static final FString imageSpriteClass = new FString("com.google.appinventor.components.runtime.ImageSprite");
    static final FString imageSpriteClassInit = new FString("com.google.appinventor.components.runtime.ImageSprite");
    static final FString labelClass = new FString("com.google.appinventor.components.runtime.Label");
    static final FString labelClassInit = new FString("com.google.appinventor.components.runtime.Label");
    static final FString soundClass = new FString("com.google.appinventor.components.runtime.Sound");
    static final FString soundClassInit = new FString("com.google.appinventor.components.runtime.Sound");
    // Colors are built from two 32-bit words, so they hold the unsigned ARGB value.
    static final IntNum numAccentColor = IntNum.make(new int[]{-12627531, 0});
    static final IntNum numAlignHorizontal = IntNum.make(3);
    static final IntNum numBackgroundColor = IntNum.make(new int[]{-13161985, 0});
    /**
     * Serves both as the Vibrate duration in Mole$Touched and as the multiplier that turns the hit
     * ratio into a percentage in the score text.
     */
    static final IntNum numHundred = IntNum.make(100);
    static final IntNum numMojaKanwaSize = IntNum.make(300);
    /**
     * Shared by the Mole sprite's Interval and the MoleTimer's TimerInterval, so changing it
     * changes both.
     */
    static final IntNum numMoleInterval = IntNum.make(500);
    static final IntNum numMoleX = IntNum.make(110);
    static final IntNum numMoleY = IntNum.make(112);
    /**
     * The increment for both counters and also ScoreLabel's TextAlignment value.
     */
    static final IntNum numOne = IntNum.make(1);
    static final IntNum numResetBackgroundColor = IntNum.make(new int[]{-12627531, 0});
    static final IntNum numResetTextColor = IntNum.make(new int[]{-1, 0});
    static final IntNum numResetWidth = IntNum.make(-1090);
    static final IntNum numScoreBackgroundColor = IntNum.make(new int[]{-16741120, 0});
    static final IntNum numScoreFontSize = IntNum.make(14);
    static final IntNum numScoreHeight = IntNum.make(20);
    static final IntNum numScoreTextColor = IntNum.make(new int[]{-1, 0});
    static final IntNum numScoreWidth = IntNum.make(-1090);
    /**
     * Number of decimal places passed to format-as-decimal in the score text.
     */
    static final IntNum numTwo = IntNum.make(2);
    /**
     * Start value of both counters, the value reset$Click restores, and the value score2 is
     * compared with before dividing.
     */
    static final IntNum numZero = IntNum.make(0);
    /**
     * Symbols that name runtime procedures, component properties, events, globals and the form
     * itself; the static block interns each one.
     */
    static final SimpleSymbol symAccentColor;
    static final SimpleSymbol symActionBar;
    static final SimpleSymbol symAddToComponents;
    static final SimpleSymbol symAddToEvents;
    static final SimpleSymbol symAddToFormDoAfterCreation;
    static final SimpleSymbol symAddToFormEnvironment;
    static final SimpleSymbol symAddToGlobalVarEnvironment;
    static final SimpleSymbol symAddToGlobalVars;
    static final SimpleSymbol symAlignHorizontal;
    static final SimpleSymbol symAndroidLogForm;
    static final SimpleSymbol symAny;
    static final SimpleSymbol symAppName;
    static final SimpleSymbol symBackgroundColor;
    static final SimpleSymbol symBackgroundImage;
    static final SimpleSymbol symBoolean;
    static final SimpleSymbol symClick;
    static final SimpleSymbol symCloseScreenAnimation;
    static final SimpleSymbol symDispatchEvent;
    static final SimpleSymbol symDispatchGenericEvent;
    static final SimpleSymbol symFontBold;
    static final SimpleSymbol symFontItalic;
    static final SimpleSymbol symFontSize;
    static final SimpleSymbol symGetMessage;
    static final SimpleSymbol symGetSimpleName;
    static final SimpleSymbol symHeight;
    static final SimpleSymbol symIcon;
    static final SimpleSymbol symInterval;
    static final SimpleSymbol symIsBoundInFormEnvironment;
    static final SimpleSymbol symLookupHandler;
    static final SimpleSymbol symLookupInFormEnvironment;
    static final SimpleSymbol symMojaKanwa;
    static final SimpleSymbol symMojaKanwaTouched;
    static final SimpleSymbol symMole;
    static final SimpleSymbol symMoleTimer;
    static final SimpleSymbol symMoleTimerTimer;
    static final SimpleSymbol symMoleTouched;
    static final SimpleSymbol symMoveMole;
    static final SimpleSymbol symNoise;
    static final SimpleSymbol symNullValue;
    static final SimpleSymbol symNumber;
    static final SimpleSymbol symPicture;
    static final SimpleSymbol symReset;
    static final SimpleSymbol symResetClick;
    static final SimpleSymbol symScore;
    static final SimpleSymbol symScore2;
    static final SimpleSymbol symScoreLabel;
    static final SimpleSymbol symScreen1;
    static final SimpleSymbol symSendError;
    static final SimpleSymbol symShowListsAsJson;
    static final SimpleSymbol symSizing;
    static final SimpleSymbol symText;
    static final SimpleSymbol symTextAlignment;
    static final SimpleSymbol symTextColor;
    static final SimpleSymbol symTextType;
    static final SimpleSymbol symTheme;
    static final SimpleSymbol symTimer;
    static final SimpleSymbol symTimerInterval;
    static final SimpleSymbol symTitle;
    static final SimpleSymbol symTouched;
    static final SimpleSymbol symUpdateScore;
    static final SimpleSymbol symVibrate;
    static final SimpleSymbol symWidth;
    static final SimpleSymbol symX;
    static final SimpleSymbol symY;
    /**
     * Operand-type lists passed to callYailPrimitive with each arithmetic, comparison, join and
     * component-method call so the runtime can coerce and check operands; each list has one entry
     * per operand.
     */
    static final PairWithPosition typesMojaKanwaTouchedSum;
    static final PairWithPosition typesMoleTouchedSum;
    static final PairWithPosition typesVibrate;
    static final PairWithPosition typesPlaceMoleXDifference;
    static final PairWithPosition typesPlaceMoleXProduct;
    static final PairWithPosition typesPlaceMoleYDifference;
    static final PairWithPosition typesPlaceMoleYProduct;
    static final PairWithPosition typesPlaceMoleInitXDifference;
    static final PairWithPosition typesPlaceMoleInitXProduct;
    static final PairWithPosition typesPlaceMoleInitYDifference;
    static final PairWithPosition typesPlaceMoleInitYProduct;
    static final PairWithPosition typesUpdateScoreEquals;
    static final PairWithPosition typesUpdateScoreDivide;
    static final PairWithPosition typesUpdateScoreProduct;
    static final PairWithPosition typesUpdateScoreFormat;
    static final PairWithPosition typesUpdateScoreJoin;
    static final PairWithPosition typesUpdateScoreInitEquals;
    static final PairWithPosition typesUpdateScoreInitDivide;
    static final PairWithPosition typesUpdateScoreInitProduct;
    static final PairWithPosition typesUpdateScoreInitFormat;
    static final PairWithPosition typesUpdateScoreInitJoin;
    /**
     * Debug flag; run() sets it to false.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are filled by $define through SlotSet using the component's symbol name, so
     * each field name must match the name given to addToComponents exactly; run() nulls each one
     * just before declaring it.
     */
    public Canvas MojaKanwa;
    public ImageSprite Mole;
    public Clock MoleTimer;
    public Sound Noise;
    public Label ScoreLabel;
    /**
     * Queues built by run() on the queued path. Every add method prepends, so entries sit newest
     * first; $define reverses components, globals and after-creation thunks before use and walks
     * the event list as it stands.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * The form environment maps component names, the form's own name and handler names such as
     * Mole$Touched to their objects; the global-var environment receives the values $define
     * computes from the global thunks.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public Button reset;
    /**
     * ModuleMethod wrappers that expose this form's methods as Kawa procedures under the runtime's
     * names.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Event handler procedures; run() binds each in the form environment under its Component$Event
     * name, which is how dispatchEvent finds them.
     */
    public final ModuleMethod MojaKanwa$Touched;
    public final ModuleMethod Mole$Touched;
    public final ModuleMethod reset$Click;
    public final ModuleMethod MoleTimer$Timer;

    static {
        try {
            // readResolve yields the interned symbol for the name, so these fields refer to the
            // same symbol objects as any other use of that name, and environment lookups keyed by
            // them match.
            symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            symDispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            symGetSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            symTimer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            symMoleTimerTimer = (SimpleSymbol) new SimpleSymbol("MoleTimer$Timer").readResolve();
            symTimerInterval = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            symMoleTimer = (SimpleSymbol) new SimpleSymbol("MoleTimer").readResolve();
            symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            symResetClick = (SimpleSymbol) new SimpleSymbol("reset$Click").readResolve();
            symFontItalic = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
            symReset = (SimpleSymbol) new SimpleSymbol("reset").readResolve();
            symTextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            symTextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            symMoleTouched = (SimpleSymbol) new SimpleSymbol("Mole$Touched").readResolve();
            symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Each type list is a chain of PairWithPosition cells holding the expected operand
            // types, plus a position the runtime can cite when it reports a type error.
            typesVibrate = PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    225456);
            symVibrate = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
            symNoise = (SimpleSymbol) new SimpleSymbol("Noise").readResolve();
            typesMoleTouchedSum = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    225377),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    225369);
            symPicture = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            symInterval = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
            symTouched = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
            symMojaKanwaTouched = (SimpleSymbol) new SimpleSymbol("MojaKanwa$Touched").readResolve();
            typesMojaKanwaTouchedSum = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    163939),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    163931);
            symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            symTheme = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            symShowListsAsJson = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            symIcon = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            symCloseScreenAnimation = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            symBackgroundImage = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            symActionBar = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            symAccentColor = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            symTextType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            typesUpdateScoreInitJoin = PairWithPosition.make(symTextType,
                    PairWithPosition.make(symTextType,
                    PairWithPosition.make(symTextType,
                    PairWithPosition.make(symTextType,
                    PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45653),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45648),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45643),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45638),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45632);
            typesUpdateScoreInitFormat = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45595),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45587);
            typesUpdateScoreInitProduct = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45569),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45561);
            typesUpdateScoreInitDivide = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45531),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45523);
            typesUpdateScoreInitEquals = PairWithPosition.make(symAny,
                    PairWithPosition.make(symAny, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45315),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45310);
            typesUpdateScoreJoin = PairWithPosition.make(symTextType,
                    PairWithPosition.make(symTextType,
                    PairWithPosition.make(symTextType,
                    PairWithPosition.make(symTextType,
                    PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45653),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45648),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45643),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45638),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45632);
            typesUpdateScoreFormat = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45595),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45587);
            typesUpdateScoreProduct = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45569),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45561);
            typesUpdateScoreDivide = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45531),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45523);
            typesUpdateScoreEquals = PairWithPosition.make(symAny,
                    PairWithPosition.make(symAny, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45315),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    45310);
            symText = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            symScoreLabel = (SimpleSymbol) new SimpleSymbol("ScoreLabel").readResolve();
            symUpdateScore = (SimpleSymbol) new SimpleSymbol("p$UpdateScore").readResolve();
            typesPlaceMoleInitYProduct = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41599),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41591);
            typesPlaceMoleInitYDifference = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41575),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41567);
            typesPlaceMoleInitXProduct = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41278),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41270);
            typesPlaceMoleInitXDifference = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41254),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41246);
            typesPlaceMoleYProduct = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41599),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41591);
            typesPlaceMoleYDifference = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41575),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41567);
            symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            symY = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            typesPlaceMoleXProduct = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41278),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41270);
            typesPlaceMoleXDifference = PairWithPosition.make(symNumber,
                    PairWithPosition.make(symNumber, LList.Empty,
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41254),
                    "/tmp/1616887758161_0.8277814579833546-0/youngandroidproject/../src/valvadex/ai_sample_user/graKret/Screen1.yail",
                    41246);
            symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            symMojaKanwa = (SimpleSymbol) new SimpleSymbol("MojaKanwa").readResolve();
            symX = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            symMole = (SimpleSymbol) new SimpleSymbol("Mole").readResolve();
            symMoveMole = (SimpleSymbol) new SimpleSymbol("p$MoveMole").readResolve();
            symScore = (SimpleSymbol) new SimpleSymbol("g$score").readResolve();
            symScore2 = (SimpleSymbol) new SimpleSymbol("g$score2").readResolve();
            symNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            // Any failure during symbol setup escapes unchanged through rethrow and fails class
            // initialization.
            throw rethrow(undeclared$);
        }
    }

    /**
     * Registers the module, then creates one frame shared by every ModuleMethod and gives each
     * method its own number within that frame, so the numbers must stay distinct.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame $frame = new Screen1$frame();
        $frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod($frame, 1, symGetSimpleName, 4097);
        this.onCreate = new ModuleMethod($frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod($frame, 3, symAndroidLogForm, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 4, symAddToFormEnvironment, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, symLookupInFormEnvironment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 7, symIsBoundInFormEnvironment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 8, symAddToGlobalVarEnvironment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod($frame, 9, symAddToEvents, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod($frame, 10, symAddToComponents, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 11, symAddToGlobalVars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 12, symAddToFormDoAfterCreation, 4097);
        this.send$Mnerror = new ModuleMethod($frame, 13, symSendError, 4097);
        this.process$Mnexception = new ModuleMethod($frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod($frame, 15, symDispatchEvent, 16388);
        this.dispatchGenericEvent = new ModuleMethod($frame, 16, symDispatchGenericEvent, 16388);
        this.lookup$Mnhandler = new ModuleMethod($frame, 17, symLookupHandler, 8194);
        nullThunk = new ModuleMethod($frame, 18, (Object) null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime6932121651354229384.scm:622");
        this.$define = new ModuleMethod($frame, 19, "$define", 0);
        score2Thunk = new ModuleMethod($frame, 20, (Object) null, 0);
        scoreThunk = new ModuleMethod($frame, 21, (Object) null, 0);
        placeMoleProc = new ModuleMethod($frame, 22, (Object) null, 0);
        placeMoleInitProc = new ModuleMethod($frame, 23, (Object) null, 0);
        placeMoleThunk = new ModuleMethod($frame, 24, (Object) null, 0);
        updateScoreProc = new ModuleMethod($frame, 25, (Object) null, 0);
        updateScoreInitProc = new ModuleMethod($frame, 26, (Object) null, 0);
        updateScoreThunk = new ModuleMethod($frame, 27, (Object) null, 0);
        screenSetupThunk = new ModuleMethod($frame, 28, (Object) null, 0);
        mojaKanwaRepl = new ModuleMethod($frame, 29, (Object) null, 0);
        mojaKanwaInit = new ModuleMethod($frame, 30, (Object) null, 0);
        this.MojaKanwa$Touched = new ModuleMethod($frame, 31, symMojaKanwaTouched, 12291);
        moleRepl = new ModuleMethod($frame, 32, (Object) null, 0);
        moleInit = new ModuleMethod($frame, 33, (Object) null, 0);
        this.Mole$Touched = new ModuleMethod($frame, 34, symMoleTouched, 8194);
        scoreLabelRepl = new ModuleMethod($frame, 35, (Object) null, 0);
        scoreLabelInit = new ModuleMethod($frame, 36, (Object) null, 0);
        resetRepl = new ModuleMethod($frame, 37, (Object) null, 0);
        resetInit = new ModuleMethod($frame, 38, (Object) null, 0);
        this.reset$Click = new ModuleMethod($frame, 39, symResetClick, 0);
        moleTimerRepl = new ModuleMethod($frame, 40, (Object) null, 0);
        moleTimerInit = new ModuleMethod($frame, 41, (Object) null, 0);
        this.MoleTimer$Timer = new ModuleMethod($frame, 42, symMoleTimerTimer, 0);
    }

    /**
     * The one-argument lookup returns Boolean.FALSE for unbound names, which dispatchGenericEvent
     * tests for.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none, without wrapping; the return type only exists so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Declares the whole screen. The runtime's REPL flag picks one of two paths for each item:
     * apply it to the live form at once and write the result to the caller's consumer, or queue it
     * on this form for $define. Declaration order here fixes creation order later, because $define
     * reverses the queues back into it.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Fresh environments on each run, named after the form; the global one gets a -global-vars
        // suffix, giving Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen1));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = symScreen1;
        // Empty the queues so a repeated run starts from nothing.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // Globals are declared in the order score2, score, MoveMole, UpdateScore. On the queued
        // path each gets a thunk that $define applies later to compute its value.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symScore2, numZero), $result);
        } else {
            addToGlobalVars(symScore2, score2Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symScore, numZero), $result);
        } else {
            addToGlobalVars(symScore, scoreThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // MoveMole and UpdateScore are stored as globals holding procedures, which is why the
            // handlers fetch them by name and apply them with applyToArgs.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symMoveMole, placeMoleProc), $result);
        } else {
            addToGlobalVars(symMoveMole, placeMoleThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symUpdateScore, updateScoreProc), $result);
        } else {
            addToGlobalVars(symUpdateScore, updateScoreThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(symScreen1, symAccentColor, numAccentColor, symNumber);
            runtime.setAndCoerceProperty$Ex(symScreen1, symActionBar, Boolean.TRUE, symBoolean);
            runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, numAlignHorizontal, symNumber);
            runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "zad5_XY", symTextType);
            runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, numBackgroundColor, symNumber);
            runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundImage, "tlo.jpeg", symTextType);
            runtime.setAndCoerceProperty$Ex(symScreen1, symCloseScreenAnimation, "zoom", symTextType);
            runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "mole.png", symTextType);
            runtime.setAndCoerceProperty$Ex(symScreen1, symShowListsAsJson, Boolean.FALSE, symBoolean);
            runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symTextType);
            runtime.setAndCoerceProperty$Ex(symScreen1, symTheme, "AppTheme", symTextType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Mole", symTextType), $result);
        } else {
            // The queued path wraps the screen-property thunk in a Promise; $define forces it
            // before any child component is built.
            addToFormDoAfterCreation(new Promise(screenSetupThunk));
        }
        this.MojaKanwa = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // MojaKanwa is declared before Mole because Mole's container is MojaKanwa; $define
            // creates them in this order and finds the container by name.
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, canvasClass, symMojaKanwa, mojaKanwaRepl), $result);
        } else {
            addToComponents(symScreen1, canvasClassInit, symMojaKanwa, mojaKanwaInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // After each component comes its handler and its event: the handler is bound under the
            // name dispatchEvent will look up, and the component/event pair is registered for
            // delegation.
            runtime.addToCurrentFormEnvironment(symMojaKanwaTouched, this.MojaKanwa$Touched);
        } else {
            addToFormEnvironment(symMojaKanwaTouched, this.MojaKanwa$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MojaKanwa", "Touched");
        } else {
            addToEvents(symMojaKanwa, symTouched);
        }
        this.Mole = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symMojaKanwa, imageSpriteClass, symMole, moleRepl), $result);
        } else {
            addToComponents(symMojaKanwa, imageSpriteClassInit, symMole, moleInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symMoleTouched, this.Mole$Touched);
        } else {
            addToFormEnvironment(symMoleTouched, this.Mole$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Mole", "Touched");
        } else {
            addToEvents(symMole, symTouched);
        }
        this.ScoreLabel = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, labelClass, symScoreLabel, scoreLabelRepl), $result);
        } else {
            addToComponents(symScreen1, labelClassInit, symScoreLabel, scoreLabelInit);
        }
        this.reset = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, buttonClass, symReset, resetRepl), $result);
        } else {
            addToComponents(symScreen1, buttonClassInit, symReset, resetInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symResetClick, this.reset$Click);
        } else {
            addToFormEnvironment(symResetClick, this.reset$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "reset", "Click");
        } else {
            addToEvents(symReset, symClick);
        }
        this.Noise = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Noise has no properties to apply, so its init thunk is Boolean.FALSE and $define
            // skips it.
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, soundClass, symNoise, Boolean.FALSE), $result);
        } else {
            addToComponents(symScreen1, soundClassInit, symNoise, Boolean.FALSE);
        }
        this.MoleTimer = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symScreen1, clockClass, symMoleTimer, moleTimerRepl), $result);
        } else {
            addToComponents(symScreen1, clockClassInit, symMoleTimer, moleTimerInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symMoleTimerTimer, this.MoleTimer$Timer);
        } else {
            addToFormEnvironment(symMoleTimerTimer, this.MoleTimer$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MoleTimer", "Timer");
        } else {
            addToEvents(symMoleTimer, symTimer);
        }
        runtime.initRuntime();
    }

    /**
     * Initial-value thunks for the two counters; both start at 0.
     */
    static IntNum score2Zero() {
        return numZero;
    }

    static IntNum scoreZero() {
        return numZero;
    }

    /**
     * Moves the sprite to a random spot inside the canvas: X = fraction × (canvas width − sprite
     * width), and Y likewise with heights, using a separate draw for each. On the 300-wide canvas
     * with a 60-wide sprite and a fraction of 0.5, X = 0.5 × 240 = 120. Sizes are read when it
     * runs, and a sprite larger than the canvas gives a negative difference and so a negative
     * coordinate.
     */
    static Object placeMole() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symMole, symX, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(symMojaKanwa, symWidth), runtime.getProperty$1(symMole, symWidth)), typesPlaceMoleXDifference, "-")), typesPlaceMoleXProduct, "*"), symNumber);
        return runtime.setAndCoerceProperty$Ex(symMole, symY, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(symMojaKanwa, symHeight), runtime.getProperty$1(symMole, symHeight)), typesPlaceMoleYDifference, "-")), typesPlaceMoleYProduct, "*"), symNumber);
    }

    /**
     * Returns the queued-path placement procedure as a value that a global can hold and
     * applyToArgs can call.
     */
    static Procedure placeMoleProcedure() {
        return placeMoleInitProc;
    }

    /**
     * The compiled path's copy of placeMole, which the built app runs. Keep both in step.
     */
    static Object placeMoleInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symMole, symX, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(symMojaKanwa, symWidth), runtime.getProperty$1(symMole, symWidth)), typesPlaceMoleInitXDifference, "-")), typesPlaceMoleInitXProduct, "*"), symNumber);
        return runtime.setAndCoerceProperty$Ex(symMole, symY, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.random$Mnfraction, LList.Empty, LList.Empty, "random fraction"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(symMojaKanwa, symHeight), runtime.getProperty$1(symMole, symHeight)), typesPlaceMoleInitYDifference, "-")), typesPlaceMoleInitYProduct, "*"), symNumber);
    }

    /**
     * Builds the label text 'score   <score>      efficiency   <pct>%', where pct is score /
     * score2 × 100 shown with two decimals. With score 3 and score2 8: 3 / 8 = 0.375, × 100 =
     * 37.5, formatted as 37.50, giving 'score   3      efficiency   37.50%'. When score2 equals 0,
     * as after launch or reset, the '0' branch is taken and yail-divide never sees a zero divisor.
     */
    static Object updateScoreText() throws Throwable {
        // pieces is the head of the join list. chain4 appends the four following pieces onto it in
        // place, so join receives five strings.
        Pair pieces = LList.list1("score   ");
        // The efficiency piece is worked out while the arguments are evaluated, before chaining:
        // the string '0' when score2 = 0, otherwise the formatted percentage.
        LList.chain4(pieces, runtime.lookupGlobalVarInCurrentFormEnvironment(symScore, runtime.$Stthe$Mnnull$Mnvalue$St),
                "      efficiency   ",
                runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symScore2, runtime.$Stthe$Mnnull$Mnvalue$St), numZero), typesUpdateScoreEquals, "=") != Boolean.FALSE ? "0"
                : runtime.callYailPrimitive(runtime.format$Mnas$Mndecimal, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symScore, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(symScore2, runtime.$Stthe$Mnnull$Mnvalue$St)), typesUpdateScoreDivide, "yail-divide"), numHundred), typesUpdateScoreProduct, "*"), numTwo), typesUpdateScoreFormat, "format as decimal"),
                "%");
        // string-append is applied to all five pieces in one call, with every operand typed as
        // text, so the numeric score is coerced to text by the runtime.
        return runtime.setAndCoerceProperty$Ex(symScoreLabel, symText, runtime.callYailPrimitive(strings.string$Mnappend, pieces, typesUpdateScoreJoin, "join"), symTextType);
    }

    /**
     * The compiled path's copy of updateScoreText, which the built app runs. Keep both in step.
     */
    static Object updateScoreTextInit() throws Throwable {
        Pair pieces = LList.list1("score   ");
        LList.chain4(pieces, runtime.lookupGlobalVarInCurrentFormEnvironment(symScore, runtime.$Stthe$Mnnull$Mnvalue$St),
                "      efficiency   ",
                runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symScore2, runtime.$Stthe$Mnnull$Mnvalue$St), numZero), typesUpdateScoreInitEquals, "=") != Boolean.FALSE ? "0"
                : runtime.callYailPrimitive(runtime.format$Mnas$Mndecimal, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symScore, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(symScore2, runtime.$Stthe$Mnnull$Mnvalue$St)), typesUpdateScoreInitDivide, "yail-divide"), numHundred), typesUpdateScoreInitProduct, "*"), numTwo), typesUpdateScoreInitFormat, "format as decimal"),
                "%");
        return runtime.setAndCoerceProperty$Ex(symScoreLabel, symText, runtime.callYailPrimitive(strings.string$Mnappend, pieces, typesUpdateScoreInitJoin, "join"), symTextType);
    }

    /**
     * Returns the queued-path UpdateScore procedure for use as a global's value.
     */
    static Procedure updateScoreProcedure() {
        return updateScoreInitProc;
    }

    /**
     * Screen-level designer properties, applied to the form by name; the last setter's result
     * becomes the method's result.
     */
    static Object setScreenProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symScreen1, symAccentColor, numAccentColor, symNumber);
        runtime.setAndCoerceProperty$Ex(symScreen1, symActionBar, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, numAlignHorizontal, symNumber);
        runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "zad5_XY", symTextType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, numBackgroundColor, symNumber);
        runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundImage, "tlo.jpeg", symTextType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symCloseScreenAnimation, "zoom", symTextType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "mole.png", symTextType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symShowListsAsJson, Boolean.FALSE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symScreen1, symSizing, "Responsive", symTextType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symTheme, "AppTheme", symTextType);
        return runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Mole", symTextType);
    }

    /**
     * Makes the canvas a 300 × 300 square with a background image; placeMole's ranges depend on
     * these sizes.
     */
    static Object setMojaKanwaProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symMojaKanwa, symBackgroundImage, "tlo.jpeg", symTextType);
        runtime.setAndCoerceProperty$Ex(symMojaKanwa, symHeight, numMojaKanwaSize, symNumber);
        return runtime.setAndCoerceProperty$Ex(symMojaKanwa, symWidth, numMojaKanwaSize, symNumber);
    }

    /**
     * The compiled path's copy of setMojaKanwaProps. Keep both in step.
     */
    static Object setMojaKanwaPropsInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symMojaKanwa, symBackgroundImage, "tlo.jpeg", symTextType);
        runtime.setAndCoerceProperty$Ex(symMojaKanwa, symHeight, numMojaKanwaSize, symNumber);
        return runtime.setAndCoerceProperty$Ex(symMojaKanwa, symWidth, numMojaKanwaSize, symNumber);
    }

    /**
     * Counts every canvas touch into score2, then refreshes the label. The increment does not
     * depend on touchedAnySprite, so any touch the runtime reports to the canvas counts, including
     * one that lands on the mole.
     */
    public Object MojaKanwa$Touched(Object touchedX, Object touchedY, Object touchedAnySprite) throws Throwable {
        runtime.sanitizeComponentData(touchedX);
        runtime.sanitizeComponentData(touchedY);
        runtime.sanitizeComponentData(touchedAnySprite);
        runtime.setThisForm();
        // score2 = score2 + 1, written back as a global; from 0 the first touch gives 1.
        runtime.addGlobalVarToCurrentFormEnvironment(symScore2, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symScore2, runtime.$Stthe$Mnnull$Mnvalue$St), numOne), typesMojaKanwaTouchedSum, "+"));
        // UpdateScore is fetched from the globals and applied with no arguments, so whatever
        // procedure that global holds at that moment runs.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symUpdateScore, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Designer values for the sprite: start position (110, 112), the mole picture and the shared
     * 500 Interval.
     */
    static Object setMoleProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symMole, symInterval, numMoleInterval, symNumber);
        runtime.setAndCoerceProperty$Ex(symMole, symPicture, "mole.png", symTextType);
        runtime.setAndCoerceProperty$Ex(symMole, symX, numMoleX, symNumber);
        return runtime.setAndCoerceProperty$Ex(symMole, symY, numMoleY, symNumber);
    }

    /**
     * Same values as setMoleProps, for the queued path.
     */
    static Object setMolePropsInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symMole, symInterval, numMoleInterval, symNumber);
        runtime.setAndCoerceProperty$Ex(symMole, symPicture, "mole.png", symTextType);
        runtime.setAndCoerceProperty$Ex(symMole, symX, numMoleX, symNumber);
        return runtime.setAndCoerceProperty$Ex(symMole, symY, numMoleY, symNumber);
    }

    /**
     * A hit on the mole: score + 1, a 100 ms vibration, a label refresh, then a move; the refresh
     * runs before the move and both read the counters and sizes at call time.
     */
    public Object Mole$Touched(Object touchedX, Object touchedY) throws Throwable {
        runtime.sanitizeComponentData(touchedX);
        runtime.sanitizeComponentData(touchedY);
        runtime.setThisForm();
        // score is read, incremented by one and written back; typesMoleTouchedSum types both
        // operands as numbers, so the runtime coerces or rejects a non-numeric value.
        runtime.addGlobalVarToCurrentFormEnvironment(symScore, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symScore, runtime.$Stthe$Mnnull$Mnvalue$St), numOne), typesMoleTouchedSum, "+"));
        // Vibrate takes one number, which typesVibrate declares.
        runtime.callComponentMethod(symNoise, symVibrate, LList.list1(numHundred), typesVibrate);
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symUpdateScore, runtime.$Stthe$Mnnull$Mnvalue$St));
        // The move comes last, and its result is the handler's result.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symMoveMole, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Label designer values; the text starts as a row of dots until UpdateScore first replaces it.
     */
    static Object setScoreLabelProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symBackgroundColor, numScoreBackgroundColor, symNumber);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symFontBold, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symFontSize, numScoreFontSize, symNumber);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symHeight, numScoreHeight, symNumber);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symText, "....................", symTextType);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symTextAlignment, numOne, symNumber);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symTextColor, numScoreTextColor, symNumber);
        return runtime.setAndCoerceProperty$Ex(symScoreLabel, symWidth, numScoreWidth, symNumber);
    }

    /**
     * Same values as setScoreLabelProps, for the queued path.
     */
    static Object setScoreLabelPropsInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symBackgroundColor, numScoreBackgroundColor, symNumber);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symFontBold, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symFontSize, numScoreFontSize, symNumber);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symHeight, numScoreHeight, symNumber);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symText, "....................", symTextType);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symTextAlignment, numOne, symNumber);
        runtime.setAndCoerceProperty$Ex(symScoreLabel, symTextColor, numScoreTextColor, symNumber);
        return runtime.setAndCoerceProperty$Ex(symScoreLabel, symWidth, numScoreWidth, symNumber);
    }

    /**
     * Button designer values; the width uses the same value as ScoreLabel's width.
     */
    static Object setResetProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symReset, symBackgroundColor, numResetBackgroundColor, symNumber);
        runtime.setAndCoerceProperty$Ex(symReset, symFontItalic, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symReset, symText, "reset", symTextType);
        runtime.setAndCoerceProperty$Ex(symReset, symTextColor, numResetTextColor, symNumber);
        return runtime.setAndCoerceProperty$Ex(symReset, symWidth, numResetWidth, symNumber);
    }

    /**
     * Same values as setResetProps, for the queued path.
     */
    static Object setResetPropsInit() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symReset, symBackgroundColor, numResetBackgroundColor, symNumber);
        runtime.setAndCoerceProperty$Ex(symReset, symFontItalic, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symReset, symText, "reset", symTextType);
        runtime.setAndCoerceProperty$Ex(symReset, symTextColor, numResetTextColor, symNumber);
        return runtime.setAndCoerceProperty$Ex(symReset, symWidth, numResetWidth, symNumber);
    }

    /**
     * Zeros both counters and refreshes the label; because score2 is then 0 the efficiency takes
     * the '0' branch, giving 'score   0      efficiency   0%'. The mole is not moved.
     */
    public Object reset$Click() throws Throwable {
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(symScore, numZero);
        runtime.addGlobalVarToCurrentFormEnvironment(symScore2, numZero);
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symUpdateScore, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Sets the clock's tick to the shared 500 ms interval.
     */
    static Object setMoleTimerProps() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symMoleTimer, symTimerInterval, numMoleInterval, symNumber);
    }

    /**
     * Same value as setMoleTimerProps, for the queued path.
     */
    static Object setMoleTimerPropsInit() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symMoleTimer, symTimerInterval, numMoleInterval, symNumber);
    }

    /**
     * Each tick relocates the mole through the MoveMole global, whether or not anything was
     * touched.
     */
    public Object MoleTimer$Timer() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symMoveMole, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Used by dispatchGenericEvent to build handler names; a null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * Classic mode is switched off before super.onCreate, so it is already set while the base form
     * creates itself.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(false);
        super.onCreate(icicle);
    }

    /**
     * Has an empty body, so the messages callers build are dropped.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds or rebinds a name in the form environment; a later put with the same symbol replaces
     * the earlier value.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Null-safe: before run() creates the environment, every lookup returns the default.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does not check for a null environment, so a call before
     * run() throws NullPointerException.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends a (component . event) pair, such as (Mole . Touched), for $define to register.
     */
    public void addToEvents(Object component, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element entry (container, class name, component name, init thunk), which
     * $define reads with car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object container, Object component, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, component, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends (name thunk); $define reverses the list and binds each name to its thunk's result.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or promise; $define forces the entries in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text to RetValManager; a null error is passed on as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the message by calling getMessage through Kawa named-part lookup, then shows a runtime
     * error alert titled with the YailRuntimeError's own type or 'Runtime Error', offering 'End
     * Application'. Anything thrown along the way escapes unchanged via rethrow.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, symGetMessage));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Names arrive as strings and are turned into symbols to match the keys run() stored.
        SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            if (lookupInFormEnvironment(registeredObject) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // LList.makeList turns args from index 0 into a list that Scheme.apply spreads
                    // as the handler's arguments, so Mole$Touched receives x and y.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    return true;
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // A permission failure goes to PermissionDenied unless it came from this
                    // form's own PermissionNeeded event; that one is shown as an error through
                    // processException instead.
                    if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                        return false;
                    }
                    processException(e);
                    return false;
                } catch (Throwable throwable) {
                    androidLogForm(throwable.getMessage());
                    throwable.printStackTrace();
                    processException(throwable);
                    return false;
                }
            } else {
                // Another object is registered under this name, so the event is ignored.
                return false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                } else {
                    processException(e);
                }
            } catch (Throwable throwable) {
                androidLogForm(throwable.getMessage());
                throwable.printStackTrace();
                processException(throwable);
            }
        }
    }

    /**
     * Converts the component and event names to the symbol built by
     * EventDispatcher.makeFullEventName and looks it up; handlers are found only when that name
     * matches one run() bound, such as Mole$Touched. Unbound names give Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form is bound under its own name before any component is created, because
            // components whose container is Screen1 find it through that lookup.
            Screen1 = this;
            addToFormEnvironment(symScreen1, this);
            // Registers each queued (component . event) pair with the dispatcher, converting both
            // parts to strings.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object car = lists.car.apply1(eventInfo);
                String componentName = car == null ? null : car.toString();
                Object cdr = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, cdr == null ? null : cdr.toString());
            }
            try {
                // Reversal restores declaration order, so MojaKanwa is created before Mole, whose
                // container lookup needs MojaKanwa already bound.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after the other globals, so after reversal it is computed last: score2,
                // score, MoveMole, UpdateScore, then the null value.
                addToGlobalVars(symNullValue, nullThunk);
                // Forces the after-creation promises in the order they were queued; here that
                // applies the screen properties before any child exists.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                // Create each component inside its container and bind it to its field.
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object component$Mnname = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Invoke.make builds the class named in the entry with the container as
                    // constructor argument, e.g. an ImageSprite inside the MojaKanwa canvas.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Both the field and the environment get the object: dispatchEvent and the
                    // handlers go through the environment, while the final initialize loop reads
                    // the field.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, componentObject);
                    addToFormEnvironment((Symbol) component$Mnname, componentObject);
                }
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varVal = ((Pair) rest).getCar();
                    Object name = lists.car.apply1(varVal);
                    Object thunk = lists.cadr.apply1(varVal);
                    // Each global's thunk runs only now, after components exist, and its result is
                    // stored under its name.
                    addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(thunk));
                }
                // Property thunks run after all components and globals exist; entries whose thunk
                // is Boolean.FALSE, such as Noise, are skipped.
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(componentInfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                // callInitialize runs last for each component, after every property has been
                // applied, reading the object back from its field.
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object component$Mnname = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Concatenates the names of the given symbols into one symbol, e.g. a and b give ab. Names are
     * gathered by prepending and then reversed in place, which restores argument order before
     * string-append. Every argument must be a Symbol, or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        for (Object rest = symbols; rest != LList.Empty; ) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    /**
     * A thunk that yields Java null.
     */
    static Object returnNull() {
        return null;
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable e) {
            error = e;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }
}
