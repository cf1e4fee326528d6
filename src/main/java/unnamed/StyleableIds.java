package unnamed;

/**
 * The class is abstract and holds only static fields, so it is used without instances.
 */
public abstract class StyleableIds {
   /**
    * Index 0 is the text style's ordinal.
    */
   public static final int[] TextAttrs = com.zenlera.smarthome.R.styleable.Text;
   /**
    * Unlike the R.styleable aliases, literal ids are not checked by the compiler against any
    * declared attr.
    */
   public static final int[] toolbarAttrs = new int[]{2130968641};
   /**
    * Within every literal array the numeric ids rise from first to last; keep new ids in that
    * order, since obtainStyledAttributes expects sorted ids.
    */
   public static final int[] chipAttrs = new int[]{2130968751, 2130968752};
   public static final int[] dividerAttrs = new int[]{2130968771};
   /**
    * There are four entries, so a TypedArray read from this array accepts indexes 0 to 3.
    */
   public static final int[] sliderAttrs = new int[]{2130968808, 2130968809, 2130968810, 2130968811};
   public static final int[] cardAttrs = new int[]{2130969228};
   /**
    * Index 0 is the card's RadiusStyle, index 1 its RadiusType.
    */
   public static final int[] CardView = com.zenlera.smarthome.R.styleable.DesignCardView;
   public static final int[] CheckBox = com.zenlera.smarthome.R.styleable.DesignCheckBox;
   /**
    * Toggle: 0 checked, 1 lock icon, 2 thumb, 3 icon tint, 4 shadow, 5 track.
    */
   public static final int[] ToggleAttrs = com.zenlera.smarthome.R.styleable.Toggle;
   public static final int[] primaryCard = com.zenlera.smarthome.R.styleable.PrimaryCard;
   /**
    * CollapsingLayout and CollapsingGroup alias the generated arrays, so their indexes follow
    * R.styleable and not this file.
    */
   public static final int[] CollapsingLayout = com.zenlera.smarthome.R.styleable.CollapsingLayout;
   public static final int[] CollapsingGroup = com.zenlera.smarthome.R.styleable.CollapsingGroup;
   public static final int[] textInput = com.zenlera.smarthome.R.styleable.DesignTextInput;
   public static final int[] multilineTextInput = com.zenlera.smarthome.R.styleable.MultilineTextInput;
   /**
    * The same id, such as android.R.attr.text, can appear in several arrays. Each array is indexed on its
    * own, so the same id can sit at a different position in each one.
    */
   public static final int[] buttonAttrs = new int[]{
      android.R.attr.text,
      2130969527,
      2130969529,
      2130969530,
      2130969531,
      2130969533,
      2130969534,
      2130969535,
      2130969536,
      2130969537,
      2130969538
   };
   /**
    * The platform attrs enabled and background take indexes 0 and 1, so the first numeric id,
    * 2130970039, is index 2.
    */
   public static final int[] textInputAttrs = new int[]{
      android.R.attr.enabled,
      android.R.attr.background,
      2130970039,
      2130970041,
      2130970042,
      2130970045,
      2130970046,
      2130970048,
      2130970051,
      2130970052,
      2130970053
   };
   /**
    * ButtonSettingsCell's: text, title, button text, text colour, title colour.
    */
   public static final int[] switchAttrs = com.zenlera.smarthome.R.styleable.ButtonSettingsCell;
   /**
    * 2130969770 sits at index 2 here, at index 4 in navigationAttrs and at index 2 in linkAttrs.
    */
   public static final int[] tabLayoutAttrs = new int[]{
      android.R.attr.label,
      android.R.attr.title,
      2130969770,
      2130969781,
      2130969782,
      2130969783,
      2130969784,
      2130969785,
      2130969787,
      2130969792,
      2130969793,
      2130969794,
      2130969796,
      2130969800,
      2130969801
   };
   /**
    * CodeInput's: text, max length, title, input type, subtitle, then its colours and success flag.
    */
   public static final int[] codeInputAttrs = com.zenlera.smarthome.R.styleable.CodeInput;
   /**
    * title takes index 0, so the six numeric ids take indexes 1 to 6.
    */
   public static final int[] radioAttrs = new int[]{android.R.attr.title, 2130968851, 2130968852, 2130968853, 2130968855, 2130968856, 2130968859};
   public static final int[] rangeAttrs = new int[]{2130968857, 2130968858};
   /**
    * There are 24 entries: label, text and title at 0 to 2, then 21 numeric ids at 3 to 23.
    */
   public static final int[] navigationAttrs = new int[]{
      android.R.attr.label,
      android.R.attr.text,
      android.R.attr.title,
      2130969769,
      2130969770,
      2130969777,
      2130969779,
      2130969780,
      2130969781,
      2130969782,
      2130969783,
      2130969784,
      2130969785,
      2130969787,
      2130969792,
      2130969793,
      2130969794,
      2130969796,
      2130969798,
      2130969800,
      2130969801,
      2130969802,
      2130969803,
      2130969804
   };
   /**
    * There are twelve entries; 2130969890 follows a run of eleven consecutive ids and is index 11.
    */
   public static final int[] progressAttrs = new int[]{
      2130969075,
      2130969076,
      2130969077,
      2130969078,
      2130969079,
      2130969080,
      2130969081,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969890
   };
   /**
    * text is at index 0 as in buttonAttrs, but title is at 1 here while radioAttrs has it at 0.
    */
   public static final int[] imageAttrs = new int[]{android.R.attr.text, android.R.attr.title, 2130969114};
   public static final int[] popupAttrs = new int[]{android.R.attr.title, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969121};
   public static final int[] searchAttrs = new int[]{2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213};
   public static final int[] stepperAttrs = new int[]{2130969252, 2130969253};
   /**
    * There are 24 ids and 2130969311 is absent, so from 2130969312 on each index is one less than
    * the id's offset from 2130969290; for example 2130969312 is index 21, not 22.
    */
   public static final int[] dialogAttrs = new int[]{
      2130969290,
      2130969291,
      2130969292,
      2130969293,
      2130969294,
      2130969295,
      2130969296,
      2130969297,
      2130969298,
      2130969299,
      2130969300,
      2130969301,
      2130969302,
      2130969303,
      2130969304,
      2130969305,
      2130969306,
      2130969307,
      2130969308,
      2130969309,
      2130969310,
      2130969312,
      2130969313,
      2130969314
   };
   public static final int[] listAttrs = new int[]{android.R.attr.title, 2130969455, 2130969457, 2130969458, 2130969459};
   /**
    * There are 25 entries; 2130970063 is index 8 here but index 9 in composeAttrs, because the two
    * arrays put a different number of entries ahead of it.
    */
   public static final int[] menuAttrs = new int[]{
      android.R.attr.hint,
      android.R.attr.maxLines,
      android.R.attr.lines,
      android.R.attr.maxLength,
      android.R.attr.title,
      android.R.attr.subtitle,
      2130968965,
      2130968966,
      2130970063,
      2130970064,
      2130970065,
      2130970066,
      2130970067,
      2130970069,
      2130970070,
      2130970071,
      2130970076,
      2130970077,
      2130970078,
      2130970079,
      2130970080,
      2130970081,
      2130970086,
      2130970087,
      2130970089
   };
   /**
    * There are thirteen entries: five platform attrs at 0 to 4, then eight numeric ids at 5 to 12.
    */
   public static final int[] tooltipAttrs = new int[]{
      android.R.attr.focusable, android.R.attr.clickable, android.R.attr.text, android.R.attr.title, android.R.attr.subtitle, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969692, 2130969693, 2130969694
   };
   public static final int[] badgeAttrs = new int[]{android.R.attr.title, 2130969697, 2130969698, 2130969699};
   /**
    * The array has zero length, so a TypedArray built from it has no valid index.
    */
   public static final int[] emptyAttrs = new int[0];
   public static final int[] avatarAttrs = new int[]{2130969732, 2130969733};
   public static final int[] headerAttrs = new int[]{
      2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760
   };
   public static final int[] footerAttrs = new int[]{android.R.attr.text, android.R.attr.title, 2130969805, 2130969806, 2130969807, 2130969809, 2130969810};
   public static final int[] spinnerAttrs = new int[]{2130970092};
   public static final int[] expandableAttrs = new int[]{
      2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038
   };
   /**
    * This is the longest array here, with 33 entries: nine platform attrs at 0 to 8, then 24
    * numeric ids at 9 to 32.
    */
   public static final int[] composeAttrs = new int[]{
      android.R.attr.focusable,
      android.R.attr.text,
      android.R.attr.hint,
      android.R.attr.cursorVisible,
      android.R.attr.maxLength,
      android.R.attr.title,
      android.R.attr.inputType,
      android.R.attr.subtitle,
      android.R.attr.autofillHints,
      2130970063,
      2130970064,
      2130970065,
      2130970066,
      2130970067,
      2130970068,
      2130970069,
      2130970070,
      2130970071,
      2130970072,
      2130970073,
      2130970074,
      2130970075,
      2130970076,
      2130970077,
      2130970080,
      2130970081,
      2130970082,
      2130970083,
      2130970084,
      2130970086,
      2130970087,
      2130970088,
      2130970089
   };
   public static final int[] linkAttrs = new int[]{android.R.attr.text, android.R.attr.title, 2130969770, 2130969796, 2130969798, 2130969800};
   /**
    * android.R.attr.checked takes index 0, ahead of the five numeric ids at 1 to 5.
    */
   public static final int[] accordionAttrs = new int[]{android.R.attr.checked, 2130970167, 2130970169, 2130970170, 2130970171, 2130970172};
   /**
    * There are eight ids and 2130970216 is skipped, so 2130970217 is index 4.
    */
   public static final int[] carouselAttrs = new int[]{2130970212, 2130970213, 2130970214, 2130970215, 2130970217, 2130970218, 2130970219, 2130970220};
}
