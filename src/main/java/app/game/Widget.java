package app.game;

import app.game.com.silvershield.onepiece.Fonts;
import app.game.com.silvershield.onepiece.Graphics;
import app.game.com.silvershield.onepiece.ObjectList;

/**
 * A panel with buttons (ListEntry) that opens from a narrow strip to its width, takes keys and
 * touches, shows a message below itself and closes again. Phase -2 opens, 0 is open and 1 is
 * gone.
 */
public class Widget {
  public int phase;
  /** Set once the panel is applied: it closes. */
  public boolean closed;
  /** Set once it has closed: the game goes on. */
  public boolean finished;
  public int focus;
  public int selectedButton;
  public ObjectList entries;
  public Fonts font;
  public int left;
  public int top;
  public int prefWidth;
  public int fullWidth;
  public int panelHeight;
  public int cellSize;
  /** The width drawn now, while the panel opens or closes. */
  public int shownWidth;
  public int margin;
  public String message;
  public int messageTicks;

  public void initWidget() {
    closed = false;
    finished = false;
    focus = 0;
    selectedButton = 0;
    margin = 4;
    message = null;
    messageTicks = 0;
  }

  public void setState(int phase, boolean finished) {
    this.phase = phase;
    this.finished = finished;
  }

  /** Counts down the message. */
  public void tick() {
    if (messageTicks > 0) {
      messageTicks--;
    }
  }

  /** Opening: the drawn width grows to the panel's width, then the panel is open. */
  public void updateOpen() {
    if (phase == -2) {
      shownWidth += 40;
      if (shownWidth >= fullWidth) {
        shownWidth = fullWidth;
        setState(0, false);
      }
    }
  }

  /** Closing: the drawn width shrinks to nothing, then the panel is gone. */
  public void updateClose() {
    shownWidth -= 40;
    if (shownWidth <= 0) {
      shownWidth = 0;
      setState(1, true);
    }
  }

  /** Keeps the selected button in range and lays the buttons out along the panel's foot. */
  public void updateButtonFocus() {
    int count = entries == null ? 0 : entries.size();
    if (selectedButton >= count) {
      selectedButton = count - 1;
    }
    if (selectedButton < 0) {
      selectedButton = 0;
    }
    for (int i = 0; i < count; i++) {
      ListEntry entry = (ListEntry) entries.elementAt(i);
      entry.posX = left + prefWidth * (2 * i + 1) / (2 * count);
      entry.posY = top + panelHeight - ListEntry.HEIGHT;
    }
  }

  /** A touch on a button selects and activates it. */
  public void handleTouch() {
    if (!Input.touched || entries == null) {
      return;
    }
    updateButtonFocus();
    for (int i = 0; i < entries.size(); i++) {
      ListEntry entry = (ListEntry) entries.elementAt(i);
      if (Input.isTouchInside(entry.posX - ListEntry.WIDTH / 2, entry.posY - ListEntry.HEIGHT / 2, ListEntry.WIDTH, ListEntry.HEIGHT)) {
        Input.touched = false;
        selectedButton = i;
        entry.activate();
        return;
      }
    }
  }

  /** Shows the message below the panel for two seconds. */
  public void showMessage(String message) {
    this.message = message;
    messageTicks = 40;
  }

  /** The panel's frame at its drawn width, and the message below it. */
  public void drawButtons(Graphics graphics) {
    graphics.setColor(0xC0A060);
    graphics.drawRect(left + (prefWidth - shownWidth) / 2, top, shownWidth, panelHeight);
    if (messageTicks > 0 && message != null) {
      graphics.setColor(0);
      graphics.fillRect(left, top + panelHeight + 4, prefWidth, 16);
      font.drawString(graphics, message, left + 4, top + panelHeight + 5, 0);
    }
  }
}
