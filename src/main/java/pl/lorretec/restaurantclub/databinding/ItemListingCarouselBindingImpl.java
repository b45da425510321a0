/*
 * Concrete carousel binding that copies a CarouselListingItem into the listing views. setItem
 * stores the item, marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. Later,
 * executeBindings takes and clears those bits under a lock and does only the work they call for.
 * Bit 0x2 also triggers outline clipping on the pager and the unnamed image view, so that setup
 * runs after construction or an explicit invalidateAll but not on each item change. The parent
 * constructor receives views picked by index from the array that mapBindings fills.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.utils.databinding.DataBindingKt;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;
import pl.lorretec.restaurantclub.utils.image.ImageCollectionAdapter;

public class ItemListingCarouselBindingImpl extends ItemListingCarouselBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no bound data that still need a slot in the bindings array: the page indicator and
   * the pills flow take indices 10 and 11, after the bound views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.itemListingPageIndicator, 10);
    sViewsWithIds.put(R.id.itemListingPillsFlow, 11);
  }

  /**
   * Image view at index 2 of the bindings array, kept without a public field; only the outline
   * clipping touches it.
   */
  private final android.widget.ImageView mboundView2;

  /**
   * Pending-work bits: 0x1 means the item changed, and 0x2 means a full invalidation. Starting at
   * -1 sets every bit, so hasPendingBindings is true until executeBindings first clears the flags.
   */
  private long mDirtyFlags = -1;

  public ItemListingCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The twelve slots cover the ten bound views at indices 0 to 9 plus the two id-only views from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemListingCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root ConstraintLayout, 1 the pager, 3 and 4 the over-lines, 5 the title, 6
    // the subtitle, 7 and 8 the pills, 9 the menu button, and 10 and 11 the id-only views.
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.brataro.utils.indicator.PageIndicator) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        );
    // Clears the tags that mapBindings used to find each bound view, so they no longer act as
    // binding markers.
    this.itemListingImagesPager.setTag(null);
    this.itemListingOverLine.setTag(null);
    this.itemListingOverLine2.setTag(null);
    this.itemListingParent.setTag(null);
    this.itemListingPill1.setTag(null);
    this.itemListingPill2.setTag(null);
    this.itemListingSubtitle.setTag(null);
    this.itemListingTitle.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.menuButton.setTag(null);
    // Links the root to this binding before the first rebind is requested, so the binding can
    // later be found from the view.
    setRootTag(root);
    // Schedules the first pass, which applies the clipping and binds the still-null item, leaving
    // every optional view hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only the full-invalidation bit is left; that bit still
        // matches the 0x3 mask, so the item views are rebound as well.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only id 25 is accepted, the same id that setItem reports through notifyPropertyChanged; any
   * other id returns false and leaves this binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (25 == variableId) {
      setItem((pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the item before flagging it, so the next executeBindings reads the new value; the lock
   * keeps the OR from interleaving with executeBindings swapping the flags to zero.
   */
  public void setItem(@Nullable pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable fields are registered and there is
    // nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags in one locked step, so a setItem arriving mid-binding sets bit
    // 0x1 again and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the item is null: null title, subtitle and labels, both pills
    // hidden with colour 0 and icon 0, and both over-lines and the menu button GONE.
    int itemPill1Color = 0;
    boolean itemPill1Visible = false;
    java.lang.String itemTitle = null;
    int itemOverLineVisibility = 0;
    com.brataro.utils.label.Label itemPill1Text = null;
    int itemOverLine2Visibility = 0;
    int itemPill1Icon = 0;
    com.brataro.utils.label.Label itemOverLine = null;
    boolean itemShowMenuIcon = false;
    int itemPill2Color = 0;
    java.util.List<com.brataro.utils.image.ImageResolver> itemImages = null;
    boolean itemPill2Visible = false;
    int itemPill2Icon = 0;
    java.lang.String itemSubtitle = null;
    int itemMenuButtonVisibility = 0;
    com.brataro.utils.label.Label itemOverLine2 = null;
    pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem.Pill itemPill1 = null;
    pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem.Pill itemPill2 = null;
    com.brataro.utils.label.Label itemPill2Text = null;

    pl.lorretec.restaurantclub.ui.blocks.CarouselListingItem item = mItem;

    // Item values are read when the item changed, when everything was invalidated, or both.
    if ((dirtyFlags & 0x3L) != 0) {


        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.subtitle
          itemSubtitle = item.getSubtitle();
          // read item.pill1
          itemPill1 = item.getPill1();
          // read item.pill2
          itemPill2 = item.getPill2();
          // read item.overLine
          itemOverLine = item.getOverLine();
          // read item.showMenuIcon
          itemShowMenuIcon = item.getShowMenuIcon();
          // read item.images
          itemImages = item.getImages();
          // read item.overLine2
          itemOverLine2 = item.getOverLine2();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemShowMenuIcon) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }


        // A pill's colour, text and icon are read only when the pill exists; a missing pill keeps
        // 0, null and 0, and the visibility flag computed next hides it.
        if (itemPill1 != null) {
          // read item.pill1.color
          itemPill1Color = itemPill1.getColor();
          // read item.pill1.text
          itemPill1Text = itemPill1.getText();
          // read item.pill1.icon
          itemPill1Icon = itemPill1.getIcon();
        }


        // read item.pill1 != null
        itemPill1Visible = (itemPill1) != (null);
        // read item.pill2 != null
        itemPill2Visible = (itemPill2) != (null);
        // read item.overLine != null
        boolean itemOverLineNotNull = (itemOverLine) != (null);
        // read item.showMenuIcon ? View.VISIBLE : View.GONE
        itemMenuButtonVisibility = (itemShowMenuIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read item.overLine2 != null
        boolean itemOverLine2NotNull = (itemOverLine2) != (null);
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemOverLineNotNull) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemOverLine2NotNull) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }

        if (itemPill2 != null) {
          // read item.pill2.color
          itemPill2Color = itemPill2.getColor();
          // read item.pill2.icon
          itemPill2Icon = itemPill2.getIcon();
          // read item.pill2.text
          itemPill2Text = itemPill2.getText();
        }
        // read item.overLine != null ? View.VISIBLE : View.GONE
        itemOverLineVisibility = (itemOverLineNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read item.overLine2 != null ? View.VISIBLE : View.GONE
        itemOverLine2Visibility = (itemOverLine2NotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Runs only on a full invalidation, so replacing the item does not repeat the clipping setup.
    if ((dirtyFlags & 0x2L) != 0) {

      DataBindingKt.clipToBackgroundOutline(this.itemListingImagesPager, true);
      DataBindingKt.clipToBackgroundOutline(this.mboundView2, true);
    }
    // Example: an item with showMenuIcon true, overLine null and only pill1 set leaves the menu
    // button VISIBLE and overLine GONE with a null label. It shows pill1 with its colour, text and
    // icon, and hides pill2 with tint 0 and icon 0.
    if ((dirtyFlags & 0x3L) != 0) {

      // The image list is null when no item is set; the adapter also gets the parent layout and
      // the indicator.
      ImageCollectionAdapter.setImages(this.itemListingImagesPager, itemImages, this.itemListingParent, this.itemListingPageIndicator);
      TextViewDataBindingKt.setLabel(this.itemListingOverLine, itemOverLine);
      this.itemListingOverLine.setVisibility(itemOverLineVisibility);
      TextViewDataBindingKt.setLabel(this.itemListingOverLine2, itemOverLine2);
      this.itemListingOverLine2.setVisibility(itemOverLine2Visibility);
      TextViewDataBindingKt.setLabel(this.itemListingPill1, itemPill1Text);
      DataBindingKt.setVisible(this.itemListingPill1, itemPill1Visible);
      DataBindingKt.setBackgroundTintRes(this.itemListingPill1, itemPill1Color);
      TextViewDataBindingKt.setDrawablesRes(this.itemListingPill1, itemPill1Icon, 0);
      TextViewDataBindingKt.setLabel(this.itemListingPill2, itemPill2Text);
      DataBindingKt.setVisible(this.itemListingPill2, itemPill2Visible);
      DataBindingKt.setBackgroundTintRes(this.itemListingPill2, itemPill2Color);
      TextViewDataBindingKt.setDrawablesRes(this.itemListingPill2, itemPill2Icon, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemListingSubtitle, itemSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemListingTitle, itemTitle);
      this.menuButton.setVisibility(itemMenuButtonVisibility);
    }
  }
}
