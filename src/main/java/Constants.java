/**
 * Shared constants.
 */
public class Constants {

    /**
     * Compile-time boolean constants, so code guarded by these flags can be dropped by the
     * compiler while they are false.
     */
    public static final boolean DEBUG_ENABLED = false;
    public static final boolean LOG_ENABLED = false;

    /**
     * Both prefixes are plain strings; the scratchpad one ends with pos=, so a value must follow
     * it to form a complete locator.
     */
    public static final String SCRATCHPAD_PREFIX = "scratchpad:///0;pos=";
    public static final String RESOURCE_PREFIX = "resource:///";

    /**
     * Held as a String, not as a number.
     */
    public static final String DEFAULT_CODE = "555";

    public static final int BUFFER_SIZE = 10240;
    public static final int MODE_ZERO = 0;
    /**
     * Both timeouts hold 500, but they are separate constants, so each can be changed on its own.
     */
    public static final int TIMEOUT_SHORT = 500;
    public static final int TIMEOUT_MEDIUM = 500;

    public static final int PAGE_SIZE = 512;
    public static final int MODE_THREE = 3;
    /**
     * 504 is 8 less than PAGE_SIZE.
     */
    public static final int PAGE_SIZE_ALIGNED = 504;

    /**
     * The range from ADDRESS_START to ADDRESS_END spans 16 units.
     */
    public static final int ADDRESS_START = 31232;
    public static final int ADDRESS_END = 31248;

    /**
     * Consecutive state codes run from 0 to 37, and then two names both hold 38.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    public static final int STATE_SIX = 6;
    public static final int STATE_SEVEN = 7;
    public static final int STATE_EIGHT = 8;
    public static final int STATE_NINE = 9;
    public static final int STATE_TEN = 10;
    public static final int STATE_ELEVEN = 11;
    public static final int STATE_TWELVE = 12;
    public static final int STATE_THIRTEEN = 13;
    public static final int STATE_FOURTEEN = 14;
    public static final int STATE_FIFTEEN = 15;
    public static final int STATE_SIXTEEN = 16;
    public static final int STATE_SEVENTEEN = 17;
    public static final int STATE_EIGHTEEN = 18;
    public static final int STATE_NINETEEN = 19;
    public static final int STATE_TWENTY = 20;
    public static final int STATE_TWENTY_ONE = 21;
    public static final int STATE_TWENTY_TWO = 22;
    public static final int STATE_TWENTY_THREE = 23;
    public static final int STATE_TWENTY_FOUR = 24;
    public static final int STATE_TWENTY_FIVE = 25;
    public static final int STATE_TWENTY_SIX = 26;
    public static final int STATE_TWENTY_SEVEN = 27;
    public static final int STATE_TWENTY_EIGHT = 28;
    public static final int STATE_TWENTY_NINE = 29;
    public static final int STATE_THIRTY = 30;
    public static final int STATE_THIRTY_ONE = 31;
    public static final int STATE_THIRTY_TWO = 32;
    public static final int STATE_THIRTY_THREE = 33;
    public static final int STATE_THIRTY_FOUR = 34;
    public static final int STATE_THIRTY_FIVE = 35;
    public static final int STATE_THIRTY_SIX = 36;
    public static final int STATE_THIRTY_SEVEN = 37;
    public static final int STATE_THIRTY_EIGHT_A = 38;
    public static final int STATE_THIRTY_EIGHT_B = 38;

    public static final boolean OPTION_DISABLED = false;

    /**
     * Unlike the other constants, this is not a compile-time constant: GameCanvas.scale computes
     * it when Constants is first initialized, so other classes read it at run time instead of
     * inlining it.
     */
    public static final int DEFAULT_WIDTH = GameCanvas.scale(240);

}
