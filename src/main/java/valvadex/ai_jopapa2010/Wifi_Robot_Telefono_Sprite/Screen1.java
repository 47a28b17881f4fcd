/*
 * Turns phone orientation into robot commands sent over HTTP. Each orientation reading updates two
 * labels and a sprite's heading and speed. It also rounds Pitch and Roll into globals and may send
 * one GET request whose query carries a state letter and a magnitude. run(CallContext) records the
 * globals, form properties, components and the single event, either applying each at once in REPL
 * mode or pushing it onto per-form lists. $define then replays those lists in a fixed order. The
 * form and global environments, the queued lists and the static symbol constants are shared by all
 * methods, so run must fill the lists before $define walks them.
 */
package valvadex.ai_jopapa2010.Wifi_Robot_Telefono_Sprite;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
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
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.numbers;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * Serves both as the Android form and as the Scheme module that holds its blocks. Runnable.run
 * drives run(CallContext), and $define calls run before building any component.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Set to null by run and to this instance only by $define once run returns. Because it is
     * static, it refers to whichever instance was defined most recently.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument ModuleMethods, each pairing the frame built in the constructor with its own
     * index. They are static but reassigned by every constructor call, so they follow the most
     * recently built Screen1. run queues some as value or setup thunks.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod ipThunk = null;
    static ModuleMethod pitchInitThunk = null;
    static ModuleMethod rollInitThunk = null;
    static ModuleMethod screenSetupThunk = null;
    static ModuleMethod ha1SetupThunk = null;
    static ModuleMethod ha1SetupThunkB = null;
    static ModuleMethod label1SetupThunk = null;
    static ModuleMethod label1SetupThunkB = null;
    static ModuleMethod label2SetupThunk = null;
    static ModuleMethod label2SetupThunkB = null;
    static ModuleMethod label3SetupThunk = null;
    static ModuleMethod label3SetupThunkB = null;
    static ModuleMethod label4SetupThunk = null;
    static ModuleMethod label4SetupThunkB = null;
    static ModuleMethod label5SetupThunk = null;
    static ModuleMethod label5SetupThunkB = null;
    static ModuleMethod ha2SetupThunk = null;
    static ModuleMethod ha2SetupThunkB = null;
    static ModuleMethod canvasSetupThunk = null;
    static ModuleMethod canvasSetupThunkB = null;
    static ModuleMethod spriteSetupThunk = null;
    static ModuleMethod spriteSetupThunkB = null;
    /**
     * Condition thunks that the orientation handler hands to processAndDelayed$V in pairs. A
     * direction branch runs only when its pair does not yield Boolean.FALSE.
     */
    static ModuleMethod pitchAbove15Thunk = null;
    static ModuleMethod absRollBelow15Thunk = null;
    static ModuleMethod pitchBelowMinus15Thunk = null;
    static ModuleMethod absRollBelow15ThunkB = null;
    static ModuleMethod rollAbove15Thunk = null;
    static ModuleMethod absPitchBelow15Thunk = null;
    static ModuleMethod rollBelowMinus15Thunk = null;
    static ModuleMethod absPitchBelow15ThunkB = null;
    static ModuleMethod absRollBelow15ThunkC = null;
    static ModuleMethod absPitchBelow15ThunkC = null;

    // Source file recorded in the position information of the block expressions
    private static final String YAIL_SOURCE =
            "/tmp/1726071264848_8935812003439513600-0/youngandroidproject/../src/valvadex/ai_appmaker/Wifi_Robot_Telefono_Sprite/Screen1.yail";

    /**
     * Constants built once in the static initializer. SimpleSymbols name components, properties,
     * globals and runtime procedures. FStrings name the component classes to instantiate.
     * PairWithPosition values are the argument type lists passed with each primitive call.
     */
    static final SimpleSymbol screen1Name;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol ipVar;
    static final SimpleSymbol pitchVar;
    /**
     * Shared by the initial Pitch and Roll values and by the 0 appended to every stop URL.
     */
    static final IntNum zero;
    static final SimpleSymbol rollVar;
    static final SimpleSymbol aboutScreenProp;
    static final SimpleSymbol textType;
    static final SimpleSymbol alignHorizontalProp;
    static final IntNum threeValue;
    static final SimpleSymbol numberType;
    static final SimpleSymbol appNameProp;
    static final SimpleSymbol closeScreenAnimationProp;
    static final SimpleSymbol iconProp;
    static final SimpleSymbol openScreenAnimationProp;
    static final SimpleSymbol screenOrientationProp;
    static final SimpleSymbol scrollableProp;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol showListsAsJsonProp;
    static final SimpleSymbol sizingProp;
    static final SimpleSymbol themeProp;
    static final SimpleSymbol titleProp;
    /**
     * Each component has a ReplType string used on the REPL path and a Type string queued for
     * $define. Every such pair holds the same class name, so both paths build the same component
     * class.
     */
    static final FString horizontalArrangement1ReplType;
    static final SimpleSymbol horizontalArrangement1Name;
    static final SimpleSymbol backgroundColorProp;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol widthProp;
    static final IntNum minusTwo;
    static final FString horizontalArrangement1Type;
    static final FString label1ReplType;
    static final SimpleSymbol label1Name;
    static final SimpleSymbol fontSizeProp;
    static final IntNum fontSizeValue;
    static final SimpleSymbol textProp;
    static final FString label1Type;
    static final FString label2ReplType;
    static final SimpleSymbol label2Name;
    static final SimpleSymbol fontBoldProp;
    static final FString label2Type;
    static final FString label3ReplType;
    static final SimpleSymbol label3Name;
    static final FString label3Type;
    static final FString label4ReplType;
    static final SimpleSymbol label4Name;
    static final FString label4Type;
    static final FString label5ReplType;
    static final SimpleSymbol label5Name;
    static final FString label5Type;
    static final FString horizontalArrangement2ReplType;
    static final SimpleSymbol horizontalArrangement2Name;
    static final SimpleSymbol heightProp;
    static final IntNum minus1090;
    static final FString horizontalArrangement2Type;
    static final FString canvas1ReplType;
    static final SimpleSymbol canvas1Name;
    static final IntNum canvasColor;
    static final FString canvas1Type;
    static final FString imageSprite1ReplType;
    static final SimpleSymbol imageSprite1Name;
    static final IntNum imageSpriteSize;
    static final SimpleSymbol pictureProp;
    static final SimpleSymbol rotatesProp;
    static final SimpleSymbol xProp;
    static final IntNum imageSpriteX;
    static final SimpleSymbol yProp;
    static final IntNum imageSpriteY;
    static final FString imageSprite1Type;
    static final FString web1ReplType;
    static final SimpleSymbol web1Name;
    static final FString web1Type;
    static final FString activityStarter1ReplType;
    static final SimpleSymbol activityStarter1Name;
    static final FString activityStarter1Type;
    static final FString orientationSensor1ReplType;
    static final SimpleSymbol orientationSensor1Name;
    static final FString orientationSensor1Type;
    static final SimpleSymbol rollProp;
    /**
     * Type list for a single-argument round call. Each rounding site (Label5, Label2, the Pitch
     * global and the Roll global) has its own list because each carries its own source position.
     */
    static final PairWithPosition label5RoundLoc;
    static final SimpleSymbol pitchProp;
    static final PairWithPosition label2RoundLoc;
    static final SimpleSymbol headingProp;
    static final SimpleSymbol angleProp;
    static final SimpleSymbol speedProp;
    static final SimpleSymbol magnitudeProp;
    /**
     * Multiplier for the sensor Magnitude before its absolute value becomes the sprite Speed. For
     * example, a Magnitude of 0.25 gives |0.25 × 200| = 50, and -0.25 gives 50 as well.
     */
    static final IntNum speedFactor;
    static final PairWithPosition multiplyLoc;
    static final PairWithPosition speedAbsLoc;
    static final PairWithPosition pitchRoundLoc;
    static final PairWithPosition rollRoundLoc;
    /**
     * Threshold shared by every tilt test. All comparisons against it are strict, so a rounded
     * reading of exactly 15 passes neither a > 15 test nor an |x| < 15 test.
     */
    static final IntNum fifteen;
    static final PairWithPosition pitchGreaterLoc;
    static final PairWithPosition rollAbsCallLoc;
    static final PairWithPosition rollAbsLessLoc;
    static final SimpleSymbol urlProp;
    static final PairWithPosition forwardInnerJoinLoc;
    static final PairWithPosition forwardJoinLoc;
    static final SimpleSymbol getMethodSymbol;
    /**
     * Lower threshold for the two negative-tilt tests. A rounded reading of exactly -15 fails both
     * < -15 and |x| < 15.
     */
    static final IntNum minusFifteen;
    static final PairWithPosition pitchLessMinus15Loc;
    static final PairWithPosition rollAbsCallLocB;
    static final PairWithPosition rollAbsLessLocB;
    static final PairWithPosition backwardAbsLoc;
    static final PairWithPosition backwardInnerJoinLoc;
    static final PairWithPosition backwardJoinLoc;
    static final PairWithPosition rollGreaterLoc;
    static final PairWithPosition pitchAbsCallLoc;
    static final PairWithPosition pitchAbsLessLoc;
    static final PairWithPosition leftInnerJoinLoc;
    static final PairWithPosition leftJoinLoc;
    static final PairWithPosition rollLessMinus15Loc;
    static final PairWithPosition pitchAbsCallLocB;
    static final PairWithPosition pitchAbsLessLocB;
    static final PairWithPosition rightAbsLoc;
    static final PairWithPosition rightInnerJoinLoc;
    static final PairWithPosition rightJoinLoc;
    static final PairWithPosition rollAbsCallLocC;
    static final PairWithPosition rollAbsLessLocC;
    static final PairWithPosition pitchAbsCallLocC;
    static final PairWithPosition pitchAbsLessLocC;
    static final PairWithPosition stopInnerJoinLoc;
    static final PairWithPosition stopJoinLoc;
    /**
     * Symbol under which run binds the orientation handler in the form environment. lookupHandler
     * finds the handler only if makeFullEventName yields this same name.
     */
    static final SimpleSymbol orientationSensor1OrientationChangedSymbol;
    static final SimpleSymbol orientationChangedEvent;
    static final SimpleSymbol getSimpleNameSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol lookupHandlerSymbol;

    /**
     * Reset to Boolean.FALSE at the start of every run.
     */
    public Boolean $Stdebug$Mnform$St;
    public ActivityStarter ActivityStarter1;
    public Canvas Canvas1;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public ImageSprite ImageSprite1;
    public Label Label1;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public Label Label5;
    public OrientationSensor OrientationSensor1;
    public Web Web1;
    /**
     * Queued (container type name setup) entries, newest first. $define reverses the list once and
     * walks that reversed copy three times.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queued (component . event) pairs, newest first. $define registers each pair with
     * EventDispatcher before any component exists.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Queued promises, newest first, which $define forces in queue order before creating
     * components.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps the screen name, every component name and the handler symbol to their objects.
     * dispatchEvent, lookupHandler and the container lookup in $define all read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds IP, Pitch, Roll and the null value once $define has evaluated their thunks. The REPL
     * path writes to it directly through the runtime.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queued (name thunk) lists, newest first. $define adds the null-value entry to the front of
     * this list and then reverses it.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each field wraps one method of this form as a Scheme-callable procedure, using a distinct
     * frame index assigned in the constructor.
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
     * Bound by run under the handler symbol, so event dispatch reaches
     * OrientationSensor1$OrientationChanged through a lookup by name.
     */
    public final ModuleMethod OrientationSensor1$OrientationChanged;

    static {
        // SimpleSymbol.readResolve declares a checked exception, so the block catches Throwable
        // and passes it on undeclared through rethrow.
        try {
            // readResolve returns the interned symbol for the name, so each constant is the same
            // object as any symbol made elsewhere from an equal string. Identity checks against
            // these constants therefore hold.
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            orientationChangedEvent = (SimpleSymbol) new SimpleSymbol("OrientationChanged").readResolve();
            orientationSensor1OrientationChangedSymbol = (SimpleSymbol) new SimpleSymbol("OrientationSensor1$OrientationChanged").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            stopJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 561009),
                    YAIL_SOURCE, 561003);
            // Inner join type list with three "text" tags, matching the IP, the state string and
            // the trailing number joined by the stop branch.
            stopInnerJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 560985),
                    YAIL_SOURCE, 560980),
                    YAIL_SOURCE, 560974);
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Two "number" tags match the two operands of <. The single-tag lists used with abs
            // match its one operand.
            pitchAbsLessLocC = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 560762),
                    YAIL_SOURCE, 560754);
            pitchAbsCallLocC = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 560733);
            rollAbsLessLocC = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 560611),
                    YAIL_SOURCE, 560603);
            rollAbsCallLocC = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 560582);
            // Each direction branch has its own pair of join type lists built the same way as the
            // stop branch's, differing only in positions.
            rightJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 560375),
                    YAIL_SOURCE, 560369);
            rightInnerJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 560351),
                    YAIL_SOURCE, 560346),
                    YAIL_SOURCE, 560340);
            // Single-operand type list for the abs applied to Roll in the right branch; the
            // backward branch has its own list for the abs applied to Pitch.
            rightAbsLoc = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 560321);
            pitchAbsLessLocB = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 560049),
                    YAIL_SOURCE, 560041);
            pitchAbsCallLocB = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 560020);
            rollLessMinus15Loc = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 559898),
                    YAIL_SOURCE, 559890);
            leftJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 559724),
                    YAIL_SOURCE, 559718);
            leftInnerJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 559700),
                    YAIL_SOURCE, 559695),
                    YAIL_SOURCE, 559689);
            pitchAbsLessLoc = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 559461),
                    YAIL_SOURCE, 559453);
            pitchAbsCallLoc = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 559432);
            rollGreaterLoc = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 559310),
                    YAIL_SOURCE, 559302);
            backwardJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 559137),
                    YAIL_SOURCE, 559131);
            backwardInnerJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 559113),
                    YAIL_SOURCE, 559108),
                    YAIL_SOURCE, 559102);
            backwardAbsLoc = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 559083);
            rollAbsLessLocB = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 558810),
                    YAIL_SOURCE, 558802);
            rollAbsCallLocB = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 558781);
            pitchLessMinus15Loc = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 558660),
                    YAIL_SOURCE, 558652);
            minusFifteen = IntNum.make(-15);
            getMethodSymbol = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
            forwardJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 558485),
                    YAIL_SOURCE, 558479);
            forwardInnerJoinLoc = PairWithPosition.make(textType,
                    PairWithPosition.make(textType,
                    PairWithPosition.make(textType, LList.Empty, YAIL_SOURCE, 558461),
                    YAIL_SOURCE, 558456),
                    YAIL_SOURCE, 558450);
            urlProp = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
            rollAbsLessLoc = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 558221),
                    YAIL_SOURCE, 558213);
            rollAbsCallLoc = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 558192);
            pitchGreaterLoc = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 558071),
                    YAIL_SOURCE, 558063);
            fifteen = IntNum.make(15);
            rollRoundLoc = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 557961);
            pitchRoundLoc = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 557830);
            speedAbsLoc = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 557691);
            // Two "number" tags for the two operands of the Magnitude × 200 product.
            multiplyLoc = PairWithPosition.make(numberType,
                    PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 557675),
                    YAIL_SOURCE, 557667);
            speedFactor = IntNum.make(200);
            magnitudeProp = (SimpleSymbol) new SimpleSymbol("Magnitude").readResolve();
            speedProp = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
            angleProp = (SimpleSymbol) new SimpleSymbol("Angle").readResolve();
            headingProp = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            label2RoundLoc = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 557356);
            pitchProp = (SimpleSymbol) new SimpleSymbol("Pitch").readResolve();
            label5RoundLoc = PairWithPosition.make(numberType, LList.Empty, YAIL_SOURCE, 557196);
            rollProp = (SimpleSymbol) new SimpleSymbol("Roll").readResolve();
            orientationSensor1Type = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            orientationSensor1Name = (SimpleSymbol) new SimpleSymbol("OrientationSensor1").readResolve();
            orientationSensor1ReplType = new FString("com.google.appinventor.components.runtime.OrientationSensor");
            activityStarter1Type = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            activityStarter1Name = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            activityStarter1ReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            web1Type = new FString("com.google.appinventor.components.runtime.Web");
            web1Name = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
            web1ReplType = new FString("com.google.appinventor.components.runtime.Web");
            imageSprite1Type = new FString("com.google.appinventor.components.runtime.ImageSprite");
            imageSpriteY = IntNum.make(214);
            yProp = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            imageSpriteX = IntNum.make(158);
            xProp = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            rotatesProp = (SimpleSymbol) new SimpleSymbol("Rotates").readResolve();
            pictureProp = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            imageSpriteSize = IntNum.make(40);
            imageSprite1Name = (SimpleSymbol) new SimpleSymbol("ImageSprite1").readResolve();
            imageSprite1ReplType = new FString("com.google.appinventor.components.runtime.ImageSprite");
            canvas1Type = new FString("com.google.appinventor.components.runtime.Canvas");
            // IntNum.make with a word array reads 32-bit words lowest first. The zero second word
            // keeps the result non-negative, so the first word's bits count as an unsigned value
            // rather than the negative int written here.
            int[] canvasColorWords = new int[2];
            canvasColorWords[0] = -16711681;
            canvasColor = IntNum.make(canvasColorWords);
            canvas1Name = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            canvas1ReplType = new FString("com.google.appinventor.components.runtime.Canvas");
            horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            minus1090 = IntNum.make(-1090);
            heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            horizontalArrangement2Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label5Type = new FString("com.google.appinventor.components.runtime.Label");
            label5Name = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            label5ReplType = new FString("com.google.appinventor.components.runtime.Label");
            label4Type = new FString("com.google.appinventor.components.runtime.Label");
            label4Name = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            label4ReplType = new FString("com.google.appinventor.components.runtime.Label");
            label3Type = new FString("com.google.appinventor.components.runtime.Label");
            label3Name = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
            label2Type = new FString("com.google.appinventor.components.runtime.Label");
            fontBoldProp = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            label2Name = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
            label1Type = new FString("com.google.appinventor.components.runtime.Label");
            textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            fontSizeValue = IntNum.make(20);
            fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
            horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            minusTwo = IntNum.make(-2);
            widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            // Built the same way as the canvas colour: a zero upper word makes the low word's bits
            // an unsigned, positive value.
            int[] backgroundColorWords = new int[2];
            backgroundColorWords[0] = -256;
            backgroundColorValue = IntNum.make(backgroundColorWords);
            backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            horizontalArrangement1Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            themeProp = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            showListsAsJsonProp = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            scrollableProp = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            openScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            iconProp = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            closeScreenAnimationProp = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            threeValue = IntNum.make(3);
            alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            aboutScreenProp = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            // The global symbols carry a g$ prefix. The handler and every predicate must use these
            // exact symbols to write and read Pitch, Roll and IP.
            rollVar = (SimpleSymbol) new SimpleSymbol("g$vRoll").readResolve();
            zero = IntNum.make(0);
            pitchVar = (SimpleSymbol) new SimpleSymbol("g$vPitch").readResolve();
            ipVar = (SimpleSymbol) new SimpleSymbol("g$IP").readResolve();
            // Bound last in the global environment, to the null returned by nullValue.
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Name = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Records everything the form needs. In REPL mode each item is applied at once and its result
     * is written to the context's consumer; otherwise it is pushed onto the queue lists that
     * $define consumes. The method first resets every list and both environments, so a second call
     * discards what an earlier call queued.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = screen1Name;
        // The global environment's name is the form name plus a suffix, giving
        // "Screen1-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here; only $define sets it again, after this method returns.
        Screen1 = null;
        form$Mnname$Mnsymbol = formName;
        // All four queues start empty, so every entry below comes from this call alone.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In the REPL everything is applied at once; otherwise it is queued for $define
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path binds IP immediately. The other path queues the name with a thunk that
            // $define evaluates after the components exist.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(ipVar, "192.168.4.1"), $result);
        } else {
            addToGlobalVars(ipVar, ipThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(pitchVar, zero), $result);
        } else {
            addToGlobalVars(pitchVar, pitchInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(rollVar, zero), $result);
        } else {
            addToGlobalVars(rollVar, rollInitThunk);
        }
        // The REPL path sets twelve form properties one by one. The other path wraps
        // screenSetupThunk in a Promise that $define forces before creating any component.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, aboutScreenProp, "Wifi Robot", textType);
            runtime.setAndCoerceProperty$Ex(formName, alignHorizontalProp, threeValue, numberType);
            runtime.setAndCoerceProperty$Ex(formName, appNameProp, "WiFi Robot", textType);
            runtime.setAndCoerceProperty$Ex(formName, closeScreenAnimationProp, "fade", textType);
            runtime.setAndCoerceProperty$Ex(formName, iconProp, "icons8-coche-48.png", textType);
            runtime.setAndCoerceProperty$Ex(formName, openScreenAnimationProp, "fade", textType);
            runtime.setAndCoerceProperty$Ex(formName, screenOrientationProp, "portrait", textType);
            runtime.setAndCoerceProperty$Ex(formName, scrollableProp, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonProp, Boolean.FALSE, booleanType);
            runtime.setAndCoerceProperty$Ex(formName, sizingProp, "Fixed", textType);
            runtime.setAndCoerceProperty$Ex(formName, themeProp, "Classic", textType);
            // Only the last setter's result, Title, is written to the consumer.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleProp,
                    " Wifi Control Robot   \u00a0\u00a0\u00a0   http://www.robotmaker.example", textType), $result);
        } else {
            addToFormDoAfterCreation(new Promise(screenSetupThunk));
        }
        // Each component field is nulled before its entry is recorded. $define later fills the
        // field by looking up the component's name with SlotSet.
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangement1ReplType,
                    horizontalArrangement1Name, ha1SetupThunk), $result);
        } else {
            // Containers are named, not passed as objects: the two arrangements and the
            // non-visible components hang off the form name, the labels off
            // HorizontalArrangement1, Canvas1 off HorizontalArrangement2 and ImageSprite1 off
            // Canvas1. A container must be queued before its children, because $define resolves
            // each container by name during the same creation loop.
            addToComponents(formName, horizontalArrangement1Type, horizontalArrangement1Name, ha1SetupThunkB);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, label1ReplType, label1Name,
                    label1SetupThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Name, label1Type, label1Name, label1SetupThunkB);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, label2ReplType, label2Name,
                    label2SetupThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Name, label2Type, label2Name, label2SetupThunkB);
        }
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, label3ReplType, label3Name,
                    label3SetupThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Name, label3Type, label3Name, label3SetupThunkB);
        }
        Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, label4ReplType, label4Name,
                    label4SetupThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Name, label4Type, label4Name, label4SetupThunkB);
        }
        Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, label5ReplType, label5Name,
                    label5SetupThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Name, label5Type, label5Name, label5SetupThunkB);
        }
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangement2ReplType,
                    horizontalArrangement2Name, ha2SetupThunk), $result);
        } else {
            addToComponents(formName, horizontalArrangement2Type, horizontalArrangement2Name, ha2SetupThunkB);
        }
        Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Name, canvas1ReplType, canvas1Name,
                    canvasSetupThunk), $result);
        } else {
            // Canvas1 is queued after HorizontalArrangement2 and before ImageSprite1. Moving it
            // later would leave either lookup in $define without a bound container.
            addToComponents(horizontalArrangement2Name, canvas1Type, canvas1Name, canvasSetupThunkB);
        }
        ImageSprite1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(canvas1Name, imageSprite1ReplType, imageSprite1Name,
                    spriteSetupThunk), $result);
        } else {
            addToComponents(canvas1Name, imageSprite1Type, imageSprite1Name, spriteSetupThunkB);
        }
        Web1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Non-visible components pass Boolean.FALSE instead of a setup thunk, so the property
            // pass in $define skips them.
            Values.writeValues(runtime.addComponentWithinRepl(formName, web1ReplType, web1Name, Boolean.FALSE), $result);
        } else {
            addToComponents(formName, web1Type, web1Name, Boolean.FALSE);
        }
        ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, activityStarter1ReplType, activityStarter1Name,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(formName, activityStarter1Type, activityStarter1Name, Boolean.FALSE);
        }
        OrientationSensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, orientationSensor1ReplType,
                    orientationSensor1Name, Boolean.FALSE), $result);
        } else {
            addToComponents(formName, orientationSensor1Type, orientationSensor1Name, Boolean.FALSE);
        }
        // Binds the handler ModuleMethod under its symbol on both paths, so lookupHandler can find
        // it in the current form's environment.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(orientationSensor1OrientationChangedSymbol,
                    OrientationSensor1$OrientationChanged);
        } else {
            addToFormEnvironment(orientationSensor1OrientationChangedSymbol, OrientationSensor1$OrientationChanged);
        }
        // The REPL path registers the event with the dispatcher at once. The other path queues the
        // (name . event) pair, which $define registers later.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "OrientationSensor1", "OrientationChanged");
        } else {
            addToEvents(orientationSensor1Name, orientationChangedEvent);
        }
        // Called on both paths, after every queuing or REPL step above.
        runtime.initRuntime();
    }

    /**
     * Returns the same initial IP string that the REPL branch of run binds directly.
     */
    static String defaultIp() {
        return "192.168.4.1";
    }

    /**
     * Initial Pitch of 0, kept until the first orientation event overwrites the global.
     */
    static IntNum pitchInit() {
        return zero;
    }

    /**
     * Initial Roll of 0, kept until the first orientation event overwrites the global.
     */
    static IntNum rollInit() {
        return zero;
    }

    /**
     * Applies the form properties with the same values, in the same order, as the REPL branch of
     * run, and returns the result of the last setter, Title.
     */
    static Object configureScreen() throws Throwable {
        SimpleSymbol formName = screen1Name;
        runtime.setAndCoerceProperty$Ex(formName, aboutScreenProp, "Wifi Robot", textType);
        runtime.setAndCoerceProperty$Ex(formName, alignHorizontalProp, threeValue, numberType);
        runtime.setAndCoerceProperty$Ex(formName, appNameProp, "WiFi Robot", textType);
        runtime.setAndCoerceProperty$Ex(formName, closeScreenAnimationProp, "fade", textType);
        runtime.setAndCoerceProperty$Ex(formName, iconProp, "icons8-coche-48.png", textType);
        runtime.setAndCoerceProperty$Ex(formName, openScreenAnimationProp, "fade", textType);
        runtime.setAndCoerceProperty$Ex(formName, screenOrientationProp, "portrait", textType);
        runtime.setAndCoerceProperty$Ex(formName, scrollableProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(formName, showListsAsJsonProp, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(formName, sizingProp, "Fixed", textType);
        runtime.setAndCoerceProperty$Ex(formName, themeProp, "Classic", textType);
        return runtime.setAndCoerceProperty$Ex(formName, titleProp,
                " Wifi Control Robot   \u00a0\u00a0\u00a0   http://www.robotmaker.example", textType);
    }

    /**
     * Sets HorizontalArrangement1's background colour and then its width, returning the width
     * setter's result.
     */
    static Object configureHorizontalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, backgroundColorProp, backgroundColorValue,
                numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProp, minusTwo, numberType);
    }

    /**
     * Applies the same two settings as configureHorizontalArrangement1.
     */
    static Object configureHorizontalArrangement1B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, backgroundColorProp, backgroundColorValue,
                numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProp, minusTwo, numberType);
    }

    /**
     * All five labels share font size 20. Label1 is a fixed caption in front of the pitch value.
     */
    static Object configureLabel1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Pitch: ", textType);
    }

    /**
     * Same settings as configureLabel1.
     */
    static Object configureLabel1B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Name, textProp, "Pitch: ", textType);
    }

    /**
     * Label2 starts bold with text "0"; each orientation event replaces the text with the rounded
     * Pitch.
     */
    static Object configureLabel2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Name, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label2Name, textProp, "0", textType);
    }

    /**
     * Same settings as configureLabel2.
     */
    static Object configureLabel2B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Name, fontBoldProp, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label2Name, textProp, "0", textType);
    }

    /**
     * Label3's text is ten spaces and is never changed by the handler.
     */
    static Object configureLabel3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label3Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label3Name, textProp, "          ", textType);
    }

    /**
     * Same settings as configureLabel3.
     */
    static Object configureLabel3B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label3Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label3Name, textProp, "          ", textType);
    }

    /**
     * Label4 is a fixed caption in front of the roll value.
     */
    static Object configureLabel4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label4Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label4Name, textProp, "Roll: ", textType);
    }

    /**
     * Same settings as configureLabel4.
     */
    static Object configureLabel4B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label4Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label4Name, textProp, "Roll: ", textType);
    }

    /**
     * Label5 starts at "0"; each orientation event replaces the text with the rounded Roll.
     */
    static Object configureLabel5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label5Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label5Name, textProp, "0", textType);
    }

    /**
     * Same settings as configureLabel5.
     */
    static Object configureLabel5B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label5Name, fontSizeProp, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label5Name, textProp, "0", textType);
    }

    /**
     * HorizontalArrangement2 gets the height constant first and then the same width constant used
     * for HorizontalArrangement1.
     */
    static Object configureHorizontalArrangement2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightProp, minus1090, numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, widthProp, minusTwo, numberType);
    }

    /**
     * Same settings as configureHorizontalArrangement2.
     */
    static Object configureHorizontalArrangement2B() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightProp, minus1090, numberType);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, widthProp, minusTwo, numberType);
    }

    /**
     * Canvas1 takes the two-word colour constant and the same constant for both height and width.
     */
    static Object configureCanvas() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundColorProp, canvasColor, numberType);
        runtime.setAndCoerceProperty$Ex(canvas1Name, heightProp, minusTwo, numberType);
        return runtime.setAndCoerceProperty$Ex(canvas1Name, widthProp, minusTwo, numberType);
    }

    /**
     * Same settings as configureCanvas.
     */
    static Object configureCanvasB() throws Throwable {
        runtime.setAndCoerceProperty$Ex(canvas1Name, backgroundColorProp, canvasColor, numberType);
        runtime.setAndCoerceProperty$Ex(canvas1Name, heightProp, minusTwo, numberType);
        return runtime.setAndCoerceProperty$Ex(canvas1Name, widthProp, minusTwo, numberType);
    }

    /**
     * Uses the same picture file as the form Icon and turns Rotates off before placing the sprite.
     */
    static Object configureImageSprite() throws Throwable {
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, heightProp, imageSpriteSize, numberType);
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, pictureProp, "icons8-coche-48.png", textType);
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, rotatesProp, Boolean.FALSE, booleanType);
        // Width and height share one size, so the sprite is square, 40 by 40.
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, widthProp, imageSpriteSize, numberType);
        // The sprite starts at X 158, Y 214. The handler later sets its Heading and Speed but
        // never writes X or Y.
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, xProp, imageSpriteX, numberType);
        return runtime.setAndCoerceProperty$Ex(imageSprite1Name, yProp, imageSpriteY, numberType);
    }

    /**
     * Same settings as configureImageSprite.
     */
    static Object configureImageSpriteB() throws Throwable {
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, heightProp, imageSpriteSize, numberType);
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, pictureProp, "icons8-coche-48.png", textType);
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, rotatesProp, Boolean.FALSE, booleanType);
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, widthProp, imageSpriteSize, numberType);
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, xProp, imageSpriteX, numberType);
        return runtime.setAndCoerceProperty$Ex(imageSprite1Name, yProp, imageSpriteY, numberType);
    }

    /**
     * Runs on each orientation change. It updates the labels and the sprite, stores rounded Pitch
     * and Roll as globals, then tests five conditions and may issue one Web Get. The azimuth,
     * pitch and roll arguments are only sanitized; every value used below is read back from
     * OrientationSensor1's properties.
     */
    public Object OrientationSensor1$OrientationChanged(Object azimuth, Object pitch, Object roll) throws Throwable {
        runtime.sanitizeComponentData(azimuth);
        runtime.sanitizeComponentData(pitch);
        runtime.sanitizeComponentData(roll);
        // Called before any property access or global lookup in this handler.
        runtime.setThisForm();
        // Label5 shows the rounded Roll and Label2 the rounded Pitch. A Roll of -7.8, for example,
        // is displayed as -8.
        runtime.setAndCoerceProperty$Ex(label5Name, textProp,
                runtime.callYailPrimitive(runtime.yail$Mnround,
                LList.list1(runtime.getProperty$1(orientationSensor1Name, rollProp)), label5RoundLoc, "round"),
                textType);
        runtime.setAndCoerceProperty$Ex(label2Name, textProp,
                runtime.callYailPrimitive(runtime.yail$Mnround,
                LList.list1(runtime.getProperty$1(orientationSensor1Name, pitchProp)), label2RoundLoc, "round"),
                textType);
        // Heading takes the sensor Angle as read, with no rounding.
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, headingProp,
                runtime.getProperty$1(orientationSensor1Name, angleProp), numberType);
        // Speed is |Magnitude × 200|, so any tilt gives a non-negative speed. A Magnitude of 0.4
        // gives 80.
        runtime.setAndCoerceProperty$Ex(imageSprite1Name, speedProp,
                runtime.callYailPrimitive(numbers.abs,
                LList.list1(runtime.callYailPrimitive(MultiplyOp.$St,
                LList.list2(runtime.getProperty$1(orientationSensor1Name, magnitudeProp), speedFactor), multiplyLoc,
                "*")), speedAbsLoc, "abs"), numberType);
        // Pitch and Roll must be rewritten before the branches below, because every condition
        // thunk reads the globals rather than the sensor. A pitch of 22.6 is stored as 23.
        runtime.addGlobalVarToCurrentFormEnvironment(pitchVar,
                runtime.callYailPrimitive(runtime.yail$Mnround,
                LList.list1(runtime.getProperty$1(orientationSensor1Name, pitchProp)), pitchRoundLoc, "round"));
        runtime.addGlobalVarToCurrentFormEnvironment(rollVar,
                runtime.callYailPrimitive(runtime.yail$Mnround,
                LList.list1(runtime.getProperty$1(orientationSensor1Name, rollProp)), rollRoundLoc, "round"));
        // Forward
        if (runtime.processAndDelayed$V(new Object[]{pitchAbove15Thunk, absRollBelow15Thunk}) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(web1Name, urlProp,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("http://",
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(ipVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                    "/?State=F",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(pitchVar, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    forwardInnerJoinLoc, "join")), forwardJoinLoc, "join"), textType);
            // Get takes no arguments and reads the Url set just above.
            runtime.callComponentMethod(web1Name, getMethodSymbol, LList.Empty, LList.Empty);
        }
        // Backward
        if (runtime.processAndDelayed$V(new Object[]{pitchBelowMinus15Thunk, absRollBelow15ThunkB}) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(web1Name, urlProp,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("http://",
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(ipVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                    "/?State=B",
                    runtime.callYailPrimitive(numbers.abs,
                    LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(pitchVar,
                    runtime.$Stthe$Mnnull$Mnvalue$St)), backwardAbsLoc, "abs")), backwardInnerJoinLoc, "join")),
                    backwardJoinLoc, "join"), textType);
            runtime.callComponentMethod(web1Name, getMethodSymbol, LList.Empty, LList.Empty);
        }
        // Left
        if (runtime.processAndDelayed$V(new Object[]{rollAbove15Thunk, absPitchBelow15Thunk}) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(web1Name, urlProp,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("http://",
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(ipVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                    "/?State=L",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(rollVar, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    leftInnerJoinLoc, "join")), leftJoinLoc, "join"), textType);
            runtime.callComponentMethod(web1Name, getMethodSymbol, LList.Empty, LList.Empty);
        }
        // Right
        if (runtime.processAndDelayed$V(new Object[]{rollBelowMinus15Thunk, absPitchBelow15ThunkB}) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(web1Name, urlProp,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("http://",
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(ipVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                    "/?State=R",
                    runtime.callYailPrimitive(numbers.abs,
                    LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(rollVar,
                    runtime.$Stthe$Mnnull$Mnvalue$St)), rightAbsLoc, "abs")), rightInnerJoinLoc, "join")),
                    rightJoinLoc, "join"), textType);
            runtime.callComponentMethod(web1Name, getMethodSymbol, LList.Empty, LList.Empty);
        }
        // Stop
        Object result;
        if (runtime.processAndDelayed$V(new Object[]{absRollBelow15ThunkC, absPitchBelow15ThunkC}) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(web1Name, urlProp,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("http://",
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(ipVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                    "/?State=S", zero), stopInnerJoinLoc, "join")), stopJoinLoc, "join"), textType);
            // Only the stop branch's Get result becomes the return value.
            result = runtime.callComponentMethod(web1Name, getMethodSymbol, LList.Empty, LList.Empty);
        } else {
            // With no stop request the handler returns Values.empty, even when a direction branch
            // above has already sent a request.
            result = Values.empty;
        }
        return result;
    }

    /**
     * Compares the Pitch global, not the sensor, with a strict >. A stored Pitch of 16 passes; 15
     * fails.
     */
    static Object pitchAbove15() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(pitchVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                fifteen), pitchGreaterLoc, ">");
    }

    /**
     * Tests |Roll| < 15: -14 passes, while 15 and -15 fail. With pitchAbove15 it holds only for
     * Pitch above 15 and Roll between -14 and 14.
     */
    static Object absRollBelow15() throws Throwable {
        Object globalVarValue = runtime.lookupGlobalVarInCurrentFormEnvironment(rollVar, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object absValue = runtime.callYailPrimitive(numbers.abs, LList.list1(globalVarValue), rollAbsCallLoc, "abs");
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(absValue, fifteen), rollAbsLessLoc, "<");
    }

    /**
     * Strict < against -15: a stored Pitch of -16 passes and -15 fails. It can never hold together
     * with pitchAbove15.
     */
    static Object pitchBelowMinus15() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(pitchVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                minusFifteen), pitchLessMinus15Loc, "<");
    }

    /**
     * Same test as absRollBelow15, reported under its own source positions.
     */
    static Object absRollBelow15B() throws Throwable {
        Object globalVarValue = runtime.lookupGlobalVarInCurrentFormEnvironment(rollVar, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object absValue = runtime.callYailPrimitive(numbers.abs, LList.list1(globalVarValue), rollAbsCallLocB, "abs");
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(absValue, fifteen), rollAbsLessLocB, "<");
    }

    /**
     * Strict > on the Roll global. It cannot hold together with any |Roll| < 15 test, so with
     * absPitchBelow15 it excludes the pitch-driven pairs.
     */
    static Object rollAbove15() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGrt,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(rollVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                fifteen), rollGreaterLoc, ">");
    }

    /**
     * Tests |Pitch| < 15. With Pitch 20 and Roll 20, this fails, and so do both |Roll| < 15 tests,
     * so neither pair that contains an |x| < 15 test can hold at once.
     */
    static Object absPitchBelow15() throws Throwable {
        Object globalVarValue = runtime.lookupGlobalVarInCurrentFormEnvironment(pitchVar, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object absValue = runtime.callYailPrimitive(numbers.abs, LList.list1(globalVarValue), pitchAbsCallLoc, "abs");
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(absValue, fifteen), pitchAbsLessLoc, "<");
    }

    /**
     * Strict < against -15 on the Roll global. A stored Roll of -16 passes and -15 fails.
     */
    static Object rollBelowMinus15() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(rollVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                minusFifteen), rollLessMinus15Loc, "<");
    }

    /**
     * Same test as absPitchBelow15, reported under its own source positions.
     */
    static Object absPitchBelow15B() throws Throwable {
        Object globalVarValue = runtime.lookupGlobalVarInCurrentFormEnvironment(pitchVar, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object absValue = runtime.callYailPrimitive(numbers.abs, LList.list1(globalVarValue), pitchAbsCallLocB, "abs");
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(absValue, fifteen), pitchAbsLessLocB, "<");
    }

    /**
     * Together with absPitchBelow15C this holds only when both stored values lie strictly between
     * -15 and 15. In that case none of the four strict ±15 direction tests can hold.
     */
    static Object absRollBelow15C() throws Throwable {
        Object globalVarValue = runtime.lookupGlobalVarInCurrentFormEnvironment(rollVar, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object absValue = runtime.callYailPrimitive(numbers.abs, LList.list1(globalVarValue), rollAbsCallLocC, "abs");
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(absValue, fifteen), rollAbsLessLocC, "<");
    }

    /**
     * Same |Pitch| < 15 test as absPitchBelow15, reported under its own source positions.
     */
    static Object absPitchBelow15C() throws Throwable {
        Object globalVarValue = runtime.lookupGlobalVarInCurrentFormEnvironment(pitchVar, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object absValue = runtime.callYailPrimitive(numbers.abs, LList.list1(globalVarValue), pitchAbsCallLocC, "abs");
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(absValue, fifteen), pitchAbsLessLocC, "<");
    }

    /**
     * The class's simple name feeds the generic event symbol built in dispatchGenericEvent; a
     * Label component gives "Label". A null component throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The classic-mode flag is set before the superclass's onCreate runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * put replaces any existing binding, so rebinding a name keeps only the newest object. The log
     * call only receives the formatted message.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
        form$Mnenvironment.put(name, value);
    }

    /**
     * Returns the default when the environment has not been created or the name is unbound. The
     * one-argument overload passes Boolean.FALSE, which callers test for.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * There is no null check here, unlike in lookupInFormEnvironment, so run must have created the
     * environment before this is called.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * put replaces any earlier value bound to the same global symbol.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                value));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair. $define registers each pair on its own, so their order
     * does not affect the result.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element list whose positions matter: $define reads the container with car,
     * the class with cadr, the name with caddr and the setup thunk with cadddr.
     */
    public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init),
                components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name thunk) list. $define reverses the list, so IP, Pitch and Roll are evaluated
     * in the order run queued them.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, thunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a promise; $define reverses the list so promises are forced in queue order.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error is passed on as a null message.
        String message = error == null ? null : error.toString();
        RetValManager.sendError(message);
    }

    public void processException(Object exception) {
        try {
            // getMessage is reached through named-part lookup and then applied, so any object that
            // has that method works here.
            Object messageValue = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
            String message = messageValue == null ? null : messageValue.toString();
            // YailRuntimeError supplies its own error type; every other exception is labelled
            // "Runtime Error". The alert's button text is "End Application".
            String errorType = exception instanceof YailRuntimeError
                    ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error";
            RuntimeErrorAlert.alert(this, message, errorType, "End Application");
        } catch (Throwable undeclared) {
            // Any failure while building or showing the alert is rethrown undeclared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Routes a component event to its handler only when the component's name is bound to this
     * exact object. Returns true when the handler completes or when a StopBlocksExecution makes
     * throwName yield a non-false value. Other failures are reported and the method returns false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args) {
        try {
            SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
            boolean handled = false;
            // An unbound name unregisters the event so the dispatcher stops delegating it. A name
            // bound to a different object just returns false and keeps the registration.
            if (isBoundInFormEnvironment(componentSymbol)) {
                if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                    Object handler = lookupHandler(componentName, eventName);
                    try {
                        // The args array becomes a Scheme list spread into the handler's
                        // parameters, so the handler's arity must match the event: three values
                        // for OrientationChanged.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution e) {
                        if (throw_name.throwName.apply1(e) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException e) {
                        e.printStackTrace();
                        boolean isForm = this == componentObject;
                        // Only the form's own PermissionNeeded event is reported as an error. Any
                        // other permission failure goes to PermissionDenied with the permission
                        // named by the exception.
                        if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(e);
                        } else {
                            PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
                        }
                    } catch (Throwable th) {
                        // Uncaught handler errors are logged, printed and shown through
                        // processException; handled stays false in that case.
                        androidLogForm(th.getMessage());
                        th.printStackTrace();
                        processException(th);
                    }
                }
            } else {
                // Unregistering keeps the dispatcher from delivering this event again for a name
                // this form no longer binds.
                EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            }
            return handled;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // Builds the symbol any$<class>$<event>; a Canvas raising Touched, for example, gives
        // any$Canvas$Touched.
        Object[] nameParts = new Object[4];
        nameParts[0] = "any$";
        nameParts[1] = getSimpleName(componentObject);
        nameParts[2] = "$";
        nameParts[3] = eventName;
        SimpleSymbol genericEventName = misc.string$To$Symbol(strings.stringAppend(nameParts));
        Object handler = lookupInFormEnvironment(genericEventName);
        // Unbound names come back as Boolean.FALSE, so when no generic handler exists the call is
        // skipped.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component first, then the notAlreadyHandled flag as a
                // Scheme boolean, then the event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException e) {
                e.printStackTrace();
                boolean isForm = this == componentObject;
                // Permission failures follow the same split as in dispatchEvent, while a
                // StopBlocksExecution above is silently ignored.
                if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names are passed as null strings. The full event name is interned as a symbol and
        // looked up, giving Boolean.FALSE when nothing is bound.
        String fullName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(),
                eventName != null ? eventName.toString() : null);
        return lookupInFormEnvironment(misc.string$To$Symbol(fullName));
    }

    /**
     * Builds the form in a fixed order: run queues everything, the screen binds itself, events are
     * registered, form properties are applied, components are created and bound, globals are
     * evaluated, component properties are applied, and each component gets Initialize. An
     * Exception from run is reported and building continues with whatever was queued; a
     * YailRuntimeError in the later steps is reported and ends them.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run is called and before the thunks below
            // are applied.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // Set only after run has returned or failed, since run itself clears this field.
            Screen1 = this;
            // The screen is bound under its own name so that components whose container is
            // "Screen1" can find it in the component loop below.
            addToFormEnvironment(screen1Name, this);
            // Events are registered before any component exists, because registration takes only
            // the component and event names.
            for (Object entries = events$Mnto$Mnregister; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
                Object eventToRegister = ((Pair) entries).getCar();
                // car holds the component name and cdr the event name of each queued pair.
                Object componentNameValue = lists.car.apply1(eventToRegister);
                String componentName = componentNameValue == null ? null : componentNameValue.toString();
                Object eventNameValue = lists.cdr.apply1(eventToRegister);
                String eventName = eventNameValue == null ? null : eventNameValue.toString();
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
            }
            try {
                // The reversed list restores the order in which run queued the components, and all
                // three passes below reuse it, so containers come before their children.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // This entry is queued before the global list is reversed below, so it ends up
                // last and is initialized after IP, Pitch and Roll.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                // Form properties are applied before any component is created; forcing a promise
                // evaluates its thunk.
                for (Object entries = lists.reverse(form$Mndo$Mnafter$Mncreation); entries != LList.Empty;
                        entries = ((Pair) entries).getCdr()) {
                    misc.force(((Pair) entries).getCar());
                }
                // Create every component and bind it to its field and name
                for (Object entries = components; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
                    Object componentInfo = ((Pair) entries).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // cadr is the class name string and caddr the component symbol, matching the
                    // order used by addToComponents.
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container is found by name in the form environment. This works only
                    // because Screen1 was bound above and earlier components were bound in this loop.
                    // An unbound name yields Boolean.FALSE as the container.
                    Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Instantiates the class named by componentType, passing the container object
                    // as its constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // The public field is found by the component's name, so each field name must
                    // equal its component symbol (Label1, Canvas1, ...). Renaming a field breaks
                    // this binding and the SlotGet in the Initialize loop.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    // Binding the new component here lets later entries in this loop find it as
                    // their container.
                    addToFormEnvironment((Symbol) componentName, componentObject);
                }
                // Globals are evaluated after every component exists and before any component
                // setup thunk runs. IP, Pitch and Roll come first and the null value last.
                for (Object entries = lists.reverse(global$Mnvars$Mnto$Mncreate); entries != LList.Empty;
                        entries = ((Pair) entries).getCdr()) {
                    Object globalVar = ((Pair) entries).getCar();
                    Object name = lists.car.apply1(globalVar);
                    Object valueThunk = lists.cadr.apply1(globalVar);
                    // Each thunk is called with no arguments, and its value is stored under the
                    // global's symbol.
                    addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(valueThunk));
                }
                // The setup pass runs only for entries whose fourth element is not Boolean.FALSE.
                // Web1, ActivityStarter1 and OrientationSensor1 were queued with FALSE and get no
                // property settings here.
                for (Object entries = components; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
                    Object componentInfo = ((Pair) entries).getCar();
                    Object initProps = lists.cadddr.apply1(componentInfo);
                    if (initProps != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initProps);
                    }
                }
                // Initialize is called for each component only after every component has been
                // created and every setup thunk has run.
                for (Object entries = components; entries != LList.Empty; entries = ((Pair) entries).getCdr()) {
                    Object componentInfo = ((Pair) entries).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // The component is fetched back from its public field by name, so each field
                    // must carry the component's exact name.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                // Only YailRuntimeError is caught here; once one is reported, no further component
                // setup or Initialize calls run.
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins symbol names into one symbol; foo and Bar give fooBar. The loop builds the list of
     * names in reverse, and reverseInPlace restores argument order before string-append runs.
     * Every argument must be a Symbol, or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Supplies the value bound to the null-value global, which $define evaluates last.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, then wraps each callable in a ModuleMethod that pairs one shared frame
     * with a distinct index. It also reassigns the static thunk fields, so after every
     * construction they point at this instance's frame.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        // Only the null-value thunk carries a source-location property.
        nullValueThunk.setProperty("source-location", "/tmp/runtime4411419262522357548.scm:634");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        ipThunk = new ModuleMethod(frame, 20, null, 0);
        pitchInitThunk = new ModuleMethod(frame, 21, null, 0);
        rollInitThunk = new ModuleMethod(frame, 22, null, 0);
        screenSetupThunk = new ModuleMethod(frame, 23, null, 0);
        ha1SetupThunk = new ModuleMethod(frame, 24, null, 0);
        ha1SetupThunkB = new ModuleMethod(frame, 25, null, 0);
        label1SetupThunk = new ModuleMethod(frame, 26, null, 0);
        label1SetupThunkB = new ModuleMethod(frame, 27, null, 0);
        label2SetupThunk = new ModuleMethod(frame, 28, null, 0);
        label2SetupThunkB = new ModuleMethod(frame, 29, null, 0);
        label3SetupThunk = new ModuleMethod(frame, 30, null, 0);
        label3SetupThunkB = new ModuleMethod(frame, 31, null, 0);
        label4SetupThunk = new ModuleMethod(frame, 32, null, 0);
        label4SetupThunkB = new ModuleMethod(frame, 33, null, 0);
        label5SetupThunk = new ModuleMethod(frame, 34, null, 0);
        label5SetupThunkB = new ModuleMethod(frame, 35, null, 0);
        ha2SetupThunk = new ModuleMethod(frame, 36, null, 0);
        ha2SetupThunkB = new ModuleMethod(frame, 37, null, 0);
        canvasSetupThunk = new ModuleMethod(frame, 38, null, 0);
        canvasSetupThunkB = new ModuleMethod(frame, 39, null, 0);
        spriteSetupThunk = new ModuleMethod(frame, 40, null, 0);
        spriteSetupThunkB = new ModuleMethod(frame, 41, null, 0);
        pitchAbove15Thunk = new ModuleMethod(frame, 42, null, 0);
        absRollBelow15Thunk = new ModuleMethod(frame, 43, null, 0);
        pitchBelowMinus15Thunk = new ModuleMethod(frame, 44, null, 0);
        absRollBelow15ThunkB = new ModuleMethod(frame, 45, null, 0);
        rollAbove15Thunk = new ModuleMethod(frame, 46, null, 0);
        absPitchBelow15Thunk = new ModuleMethod(frame, 47, null, 0);
        rollBelowMinus15Thunk = new ModuleMethod(frame, 48, null, 0);
        absPitchBelow15ThunkB = new ModuleMethod(frame, 49, null, 0);
        absRollBelow15ThunkC = new ModuleMethod(frame, 50, null, 0);
        absPitchBelow15ThunkC = new ModuleMethod(frame, 51, null, 0);
        OrientationSensor1$OrientationChanged = new ModuleMethod(frame, 52, orientationSensor1OrientationChangedSymbol,
                12291);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Callers compare the result with Boolean.FALSE to detect an unbound name.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Swaps the context's consumer for VoidConsumer while the body runs, so values written by
        // the REPL branches are discarded.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            // Any throwable is captured rather than thrown here, and runCleanup receives it
            // together with the original consumer.
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any throwable, checked or not, leaves
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t) to end a
        // path.
        throw (T) thrown;
    }
}
