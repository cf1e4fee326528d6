/*
 * Fills a lazy vertical grid from a UiState. Invoked with the grid's item scope, it walks
 * uiState.items in order and registers one grid item for each entry. For each entry it picks a
 * key, a content type string and a content object according to the entry's concrete type. After
 * the list it adds a setup item when showSetup is set. The renderers and launcher held in fields
 * are only passed into those content objects; this class calls none of them itself.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyGridContentBuilder implements Function1 {
    public final Function1 cameraRenderer;
    public final Function1 createRequestBannerRenderer;
    public final Function3 deviceRenderer;
    public final Function2 generalCameraRenderer;
    public final Function2 groupHeader;
    public final Function2 neighborCameraRenderer;
    public final Function2 personalCameraRenderer;
    public final Function1 requestsBannerRenderer;
    public final Function0 setupHeader;
    public final Function0 setupRenderer;
    public final Function1 textBannerHeader;
    public final UiState uiState;
    public final Function2 deviceHeader;
    public final Function1 textBannerRenderer;
    public final Function1 blockBannerRenderer;
    public final ScreenLauncher launcher;

    /**
     * Arguments are assigned by position. The Function2 parameters become group header, device
     * header, then personal, neighbor and general camera renderers. The Function1 parameters
     * become camera, text banner, text banner header, requests, create-request and block banner
     * renderers. The Function0 parameters become setup header, then setup renderer. Swapping two
     * arguments of the same type still compiles.
     */
    public LazyGridContentBuilder(UiState uiState, Function2 function2, Function3 function3, Function1 function1, Function2 function22, ScreenLauncher launcher, Function2 function23, Function2 function24, Function2 function25, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function0, Function0 function02) {
        this.uiState = uiState;
        this.groupHeader = function2;
        this.deviceRenderer = function3;
        this.cameraRenderer = function1;
        this.deviceHeader = function22;
        this.launcher = launcher;
        this.personalCameraRenderer = function23;
        this.neighborCameraRenderer = function24;
        this.generalCameraRenderer = function25;
        this.textBannerRenderer = function12;
        this.textBannerHeader = function13;
        this.requestsBannerRenderer = function14;
        this.createRequestBannerRenderer = function15;
        this.blockBannerRenderer = function16;
        this.setupHeader = function0;
        this.setupRenderer = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        // A null scope throws here before any item is added.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$LazyVerticalGrid");
        UiState uiState = this.uiState;
        Iterable<LazyItem> list = (Iterable<LazyItem>) uiState.items;
        Function2 function2 = this.groupHeader;
        for (LazyItem lazyItem : list) {
            if (lazyItem instanceof GroupItem) {
                // Group keys are built from the group's own key and "group_", and grid item keys
                // must not repeat.
                String withPrefix = DefinitionFactory.withPrefix(((GroupItem) lazyItem).key, "group_");
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(25);
                lazyItemScope.item(withPrefix, lambdaDispatcher, "group", new ComposableLambda(-1961841896, new ContentLambda((GroupItem) lazyItem, function2, 3), true));
            } else {
                boolean z = lazyItem instanceof AccessDevice;
                Function1 function1 = this.cameraRenderer;
                ScreenLauncher screenLauncher = this.launcher;
                // Access devices and the three camera kinds go through StringUtils2.addItem with
                // the entry's own key. The camera kinds share ContentItemRenderer, which tells
                // them apart by its last argument (0, 1 or 2). All four kinds also receive
                // cameraRenderer and the launcher.
                if (z) {
                    StringUtils2.addItem(lazyItemScope, ((AccessDevice) lazyItem).key, "access_device", new ComposableLambda(-351010175, new ItemContentFunction((AccessDevice) lazyItem, this.deviceRenderer, function1, this.deviceHeader, screenLauncher), true));
                } else if (lazyItem instanceof PersonalCameraItem) {
                    StringUtils2.addItem(lazyItemScope, ((PersonalCameraItem) lazyItem).key, "personal_camera", new ComposableLambda(2011999840, new ContentItemRenderer((PersonalCameraItem) lazyItem, function1, this.personalCameraRenderer, screenLauncher, 0), true));
                } else if (lazyItem instanceof NeighborCameraItem) {
                    StringUtils2.addItem(lazyItemScope, ((NeighborCameraItem) lazyItem).key, "neighbor_camera", new ComposableLambda(80042559, new ContentItemRenderer((NeighborCameraItem) lazyItem, function1, this.neighborCameraRenderer, screenLauncher, 1), true));
                } else if (lazyItem instanceof GeneralCameraItem) {
                    StringUtils2.addItem(lazyItemScope, ((GeneralCameraItem) lazyItem).key, "general_camera", new ComposableLambda(-1851914722, new ContentItemRenderer((GeneralCameraItem) lazyItem, function1, this.generalCameraRenderer, screenLauncher, 2), true));
                } else if (lazyItem instanceof TextBannerItem) {
                    // The entry's key gets the prefix "text_banner_", so a key "promo" becomes
                    // "text_banner_promo".
                    String m = "text_banner_" + ((TextBannerItem) lazyItem).key;
                    LambdaDispatcher lambdaDispatcher2 = new LambdaDispatcher(26);
                    lazyItemScope.item(m, lambdaDispatcher2, "text_banner", new ComposableLambda(511095293, new WifiScreenItemLambda((TextBannerItem) lazyItem, this.textBannerRenderer, this.textBannerHeader, 3), true));
                } else if (lazyItem instanceof RequestsBannerItem) {
                    // Each of the two request banners and the block banner uses a fixed key equal
                    // to its content type, so a second entry of the same kind would repeat that
                    // key.
                    LambdaDispatcher lambdaDispatcher3 = new LambdaDispatcher(27);
                    lazyItemScope.item("management_company_user_requests_banner", lambdaDispatcher3, "management_company_user_requests_banner", new ComposableLambda(-1420861988, new BannerRenderer(this.requestsBannerRenderer, (RequestsBannerItem) lazyItem, 0), true));
                } else if (lazyItem instanceof CreateRequestBannerItem) {
                    LambdaDispatcher lambdaDispatcher4 = new LambdaDispatcher(28);
                    lazyItemScope.item("management_company_create_request_banner", lambdaDispatcher4, "management_company_create_request_banner", new ComposableLambda(942148027, new BannerRenderer(this.createRequestBannerRenderer, (CreateRequestBannerItem) lazyItem, 1), true));
                } else {
                    // Any LazyItem type not matched above throws NoWhenBranchMatchedException, so
                    // a new item type needs its own branch here.
                    if (!(lazyItem instanceof BlockBannerItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LambdaDispatcher lambdaDispatcher5 = new LambdaDispatcher(29);
                    lazyItemScope.item("block_banner", lambdaDispatcher5, "block_banner", new ComposableLambda(-989809254, new BannerRenderer((BlockBannerItem) lazyItem, this.blockBannerRenderer), true));
                }
            }
        }
        // Added after every list entry, so the setup item always comes last in the grid.
        if (uiState.showSetup) {
            LambdaDispatcher lambdaDispatcher6 = new LambdaDispatcher(24);
            lazyItemScope.item("setup_screen", lambdaDispatcher6, "setup_screen", new ComposableLambda(1386592563, new WifiScreenItemLambda(this.setupHeader, uiState, this.setupRenderer), true));
        }
        return Unit.INSTANCE;
    }
}
