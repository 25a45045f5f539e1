/*
 * Builds and runs an options panel with a mode row, a three-wide grid of inventory items that can
 * each be switched on or off, a music checkbox and an OK button. setupMenu must run first: it
 * fills the static items table, sizes and centers the panel, and loads the music flag from
 * GameState. Each frame, updateMenu sends key presses to handleInput and adjustValue, and touches
 * to handleTouch, which all edit the shared focus, cursor, tabIndex, musicOn and items fields,
 * while drawMenu renders them. Nothing reaches GameState until the OK entry (tag 9) calls
 * applyOption, which writes every choice and saves the options.
 */
package app.game;

public final class ItemMenu extends Widget {

  // Each entry holds {item id, enabled flag}.
  public static short[][] items;
  /**
   * Pixel height of one panel row (28 after setupMenu); drawing, the focus box and the touch zones
   * all step by it.
   */
  private int rowHeight;
  /**
   * Index into Strings.modeNames. It is not reset in setupMenu, so it keeps its last value between
   * openings of the same instance.
   */
  private int tabIndex = 0;
  /**
   * Index of the keyboard-selected item in items; it only means something while focus is 1.
   */
  private int cursor = 0;
  /**
   * Working copy of GameState.music, 0 or 1, so toggling has no effect until OK is pressed.
   */
  private int musicOn = 0;
  /**
   * Pixel widths of the mode and items labels, used to place each row's value just right of its
   * label.
   */
  private int labelWidth;
  private int valueWidth;
  private ListEntry okButton;

  /**
   * Only tag 9 does anything, and only the OK entry built in setupMenu uses that tag; extra is
   * ignored.
   */
  public final void applyOption(int tag, int extra) {
    switch (tag) {
      case 9: {
        // Once closed is set, updateMenu runs only updateClose.
        closed = true;
        // Keeps stance consistent with the chosen mode: mode 0 turns stance 2 into 1, mode 1 turns
        // stance 1 into 2, and any later mode sets both values to -1.
        if (tabIndex == 0) {
          GameState.fightMode = 1;
          if (GameState.stance == 2) {
            GameState.stance = 1;
          }
        } else {
          if (tabIndex == 1) {
            GameState.fightMode = 2;
            if (GameState.stance == 1) {
              GameState.stance = 2;
            }

          } else {
            GameState.fightMode = -1;
            GameState.stance = -1;
          }
        }
        // equipped ends as 1 if at least one item is enabled, else 0. For example, {{5,0},{7,1}}
        // gives 1. When items is null, equipped is left as it was.
        if (items != null) {
          GameState.equipped = 0;
          int length = items.length;
          for (int index = 0; index < length; index++) {
            if (items[index][1] == 1) {
              GameState.equipped = 1;
            }
          }
        }
        GameState.music = (byte) musicOn;
        Options.save();
      }
      break;
    }
  }

  /**
   * Sets up entries, items, the layout and the label widths that drawMenu, handleInput and
   * handleTouch read.
   */
  public final void setupMenu() {
    font = app.game.com.silvershield.onepiece.Fonts.menuFont;
    initWidget();
    entries = new app.game.com.silvershield.onepiece.ObjectList();
    okButton = new ListEntry(Strings.okText, 9, this);
    entries.addElement(okButton);
    // Panel width is the screen width capped at 180; a 240-pixel screen gives 180, a 176-pixel one
    // gives 176.
    prefWidth = app.game.com.silvershield.onepiece.Screen.width;
    if (prefWidth > 180) {
      prefWidth = 180;
    }
    fullWidth = prefWidth;
    shownWidth = 5;
    rowHeight = 28;
    cellSize = 24;
    panelHeight = 160;
    int itemCount = 0;
    short[] tempIds = new short[10];
    int index = 0;
    // Collects, in inventory order, the ids of items with a slot of 0 or more and category 2.
    for (Item item; index < GameState.inventory.size(); index++) {
      item = (Item) GameState.inventory.elementAt(index);
      if (item.slot >= 0 && item.category == 2) {
        tempIds[itemCount] = item.itemId;
        itemCount++;
      }
    }
    // items is static and is rebuilt at each opening, or null when nothing qualifies. New entries
    // always start enabled.
    items = null;
    if (itemCount > 0) {
      items = new short[itemCount][];
      for (int counter = 0; counter < items.length; counter++) {
        items[counter] = new short[2];
        items[counter][0] = tempIds[counter];
        items[counter][1] = 1;
      }
    }
    // Icons sit three to a row, so each row past the first adds one more row to the panel.
    if (itemCount > 3) {
      // For example, 7 items make (7 - 1) / 3 = 2 extra rows, so the height becomes 160 + 56 =
      // 216.
      panelHeight += rowHeight * ((itemCount - 1) / 3);
    }
    // Centers the panel on screen, then lifts it 5 pixels.
    left = app.game.com.silvershield.onepiece.Screen.centerX - prefWidth / 2;
    top = app.game.com.silvershield.onepiece.Screen.centerY - panelHeight / 2 - 5;
    cursor = 0;
    // Loading musicOn here means closing without OK leaves GameState.music unchanged.
    musicOn = GameState.music;
    labelWidth = font.stringWidth(Strings.modeLabel);
    valueWidth = font.stringWidth(Strings.itemsLabel);
    setState(-2, false);
  }

  /**
   * Rows are laid out top-down, each advancing topY by rowHeight: title bar, mode row, item rows,
   * music row, then buttons. handleTouch rebuilds the same rows from top and left, so the two must
   * change together.
   */
  public final void drawMenu(app.game.com.silvershield.onepiece.Graphics graphics) {
    Input.drawScene(graphics);
    int topY = top;
    int labelX = left + 15;
    // The shadow and shade are drawn shownWidth pixels wide, centered on the screen.
    Draw.drawShadow(graphics, app.game.com.silvershield.onepiece.Screen.centerX - shownWidth / 2, topY, shownWidth, panelHeight);
    graphics.fillShade(app.game.com.silvershield.onepiece.Screen.centerX - shownWidth / 2, 0, shownWidth, app.game.com.silvershield.onepiece.Screen.height);
    topY += 12;
    graphics.setColor(-805042);
    graphics.fillRoundRect(left + 10, topY, prefWidth - 20, 16, 4, 4);
    topY += 3;
    Draw.drawTitle(graphics, Strings.optionsTitle, left + prefWidth / 2, topY, 2, 6, 5);
    topY += rowHeight;
    // Focus 0 is the mode row, 1 the item rows, 2 the music row and 3 the buttons. The buttons
    // show focus through okButton.focused, so no box is drawn for them.
    if (Input.hasKeyboard() && focus < 3) {
      int highlightHeight = rowHeight;
      // The box starts a quarter row plus one pixel above the row's text. For focus 2 with 7
      // items, the offset is topY - 8 + (2 + 2) * 28 = topY + 104.
      int highlightOffset = topY - rowHeight / 4 - 1 + focus * rowHeight;
      if (focus == 1) {
        // The focus-1 box covers every item row; for example, 7 items give 3 rows, or 84 pixels.
        highlightHeight = rowHeight * ((items == null ? 0 : (items.length - 1) / 3) + 1);
      }
      if (focus == 2) {
        highlightOffset = topY - rowHeight / 4 - 1 + (focus + (items == null ? 0 : (items.length - 1) / 3)) * rowHeight;
      }
      drawPanel(graphics, left, highlightOffset, prefWidth, highlightHeight);
    }
    app.game.com.silvershield.onepiece.Fonts.labelFont.drawString(graphics, Strings.modeLabel, labelX, topY, 0);
    Draw.drawText(graphics, " " + Strings.modeNames[tabIndex], labelX + labelWidth, topY, 0, (byte) 0, (byte) 7);
    topY += rowHeight;
    app.game.com.silvershield.onepiece.Fonts.labelFont.drawString(graphics, Strings.itemsLabel, labelX, topY, 0);
    if (items != null) {
      for (int itemIndex = 0; itemIndex < items.length; itemIndex++) {
        ItemInfo itemTemplate = Item.getInfo(items[itemIndex][0]);
        // Columns are cellSize + 8 = 32 pixels apart. For example, item 4 sits in column 1 of row
        // 1: x = labelX + valueWidth + 12 + 32, y = topY + 6 + 28.
        int iconX = labelX + valueWidth + cellSize / 2 + (cellSize + 8) * (itemIndex % 3);
        int iconY = topY + cellSize / 4 + itemIndex / 3 * rowHeight;
        // The keyboard cursor is drawn as a white frame with a black fill behind the icon.
        if (focus == 1 && cursor == itemIndex) {
          graphics.setColor(-1);
          graphics.fillRect(iconX - rowHeight / 2 - 1, iconY - rowHeight / 2 - 1, rowHeight + 1, rowHeight);
          graphics.setColor(0);
          graphics.fillRect(iconX - rowHeight / 2, iconY - rowHeight / 2, rowHeight - 2 + 1, rowHeight - 2);
        }
        Item.drawIcon(graphics, iconX, iconY, itemTemplate.iconIndex);
        // An item with flag 0 (disabled) gets a cross drawn over its icon.
        if (items[itemIndex][1] == 0) {
          Draw.crossSprite.drawFrame(0, iconX, iconY, 0, 3, graphics);
        }
      }
    } else {
      app.game.com.silvershield.onepiece.Fonts.plainFont.drawString(graphics, " " + Strings.noItemsText, labelX + valueWidth, topY, 0);
    }
    // Moves past all item rows; at least one row is kept even when there are no items.
    topY += rowHeight * ((items == null ? 0 : (items.length - 1) / 3) + 1);
    graphics.drawImage(Draw.checkboxImage, labelX + 5, topY + 5, 3);
    if (musicOn == 1) {
      Draw.checkSprite.drawFrame(2, labelX + 5, topY + 5, 0, 3, graphics);
    }
    app.game.com.silvershield.onepiece.Fonts.labelFont.drawString(graphics, Strings.musicLabel, labelX + 15, topY, 0);
    drawButtons(graphics);
    if (entries != null) {
      int entryIndex = 0;
      for (ListEntry entryItem; entryIndex < entries.size(); entryIndex++) {
        entryItem = (ListEntry) entries.elementAt(entryIndex);
        entryItem.draw(graphics, entryItem.posX, entryItem.posY);
      }
    }
  }

  /**
   * Draws an outline inset by margin on both sides.
   */
  public final void drawPanel(app.game.com.silvershield.onepiece.Graphics graphics, int x, int y, int width, int height) {
    graphics.setColor(-2458);
    graphics.drawRect(x + margin, y, width - (margin << 1), height);
  }

  /**
   * Runs once per frame. Key handling comes before touch, and okButton.focused follows focus 3
   * only on devices with a keyboard.
   */
  public final void updateMenu() {
    tick();
    if (closed) {
      updateClose();
    } else {
      updateOpen();
      if (Input.hasKeyboard()) {
        handleInput();
      }
      handleTouch();
      if (Input.hasKeyboard()) {
        if (focus == 3) {
          okButton.focused = true;
        } else {
          okButton.focused = false;
        }
      }
    }
  }

  /**
   * Keys 1 and 3 move focus within 0..3, keys 0 and 2 call adjustValue with -1 or +1, and key 5
   * acts on the focused row. The else-if chain handles at most one key per call, and each handled
   * key is cleared so one press acts once.
   */
  public final void handleInput() {
    if (Input.isKeyPressed(1)) {
      if (focus > 0) {
        focus--;
      }
      Input.clearKey(1);
    } else if (Input.isKeyPressed(3)) {
      if (focus < 3) {
        focus++;
      }
      Input.clearKey(3);
    } else {
      if (Input.isKeyPressed(0)) {
        adjustValue(-1);
        Input.clearKey(0);
      } else {
        if (Input.isKeyPressed(2)) {
          adjustValue(1);
          Input.clearKey(2);
        } else {
          if (Input.keys[5]) {
            Input.releaseKey(5);
            String message;
            ItemInfo itemTemplate;
            if (focus == 1) {
              if (items != null) {
                // Toggles the flag, then shows optionMessages[3 + flag]: index 3 after disabling,
                // 4 after enabling.
                if (items[cursor][1] == 0) {
                  items[cursor][1] = 1;
                } else {
                  items[cursor][1] = 0;
                }
                if ((itemTemplate = Item.getInfo(items[cursor][0])) != null) {
                  message = Strings.optionMessages[3 + items[cursor][1]] + itemTemplate.name;
                  showMessage(message);
                }
              }
            } else {
              // Fires the selected button entry, but only when selectedButton is a valid index
              // into entries.
              if (focus == 3 && entries != null && selectedButton < entries.size()) {
                ListEntry currentEntry = (ListEntry) entries.elementAt(selectedButton);
                currentEntry.activate();
              }
            }
          }
        }
      }
    }
    updateButtonFocus();
  }

  /**
   * Focus 0 clamps tabIndex to the mode range with no wraparound, unlike touch. Focus 1 moves the
   * cursor linearly through the grid. Focus 2 toggles music whatever the sign of delta. Focus 3
   * does nothing.
   */
  private void adjustValue(int delta) {
    if (focus == 0) {
      tabIndex += delta;
      if (tabIndex < 0) {
        tabIndex = 0;
      }
      if (tabIndex >= Strings.modeNames.length) {
        tabIndex = Strings.modeNames.length - 1;
      }
      // optionMessages holds one message per mode at the same index; mode 1 adds the name of the
      // first inventory element.
      String message = Strings.optionMessages[tabIndex];
      if (tabIndex == 1) {
        ItemInfo firstItem;
        if ((firstItem = (Item) GameState.inventory.elementAt(0)) != null) {
          message = message + firstItem.name;
        }
      }
      showMessage(message);
    } else {
      if (focus == 1) {
        if (items != null) {
          cursor += delta;
          if (cursor < 0) {
            cursor = 0;
          }
          // The cursor is clamped and does not wrap; with 4 items, cursor 3 plus 1 stays 3.
          if (cursor >= items.length) {
            cursor = items.length - 1;
          }
        }
      } else {
        if (focus == 2) {
          if (musicOn == 0) {
            musicOn = 1;
          } else {
            musicOn = 0;
          }
          showMessage(Strings.musicChangedText);
        }
      }
    }
  }

  /**
   * Hit rows begin at top + 15 + cellSize * 3 / 4, which is top + 33 with cellSize 24, and step
   * down by rowHeight. Each zone that reacts clears Input.touched.
   */
  public final void handleTouch() {
    int topY = top;
    int labelX = left + 15;
    topY += 15 + cellSize - cellSize / 4;
    String message;
    ItemInfo firstItem;
    if (Input.touched) {
      if (Input.isTouchInside(labelX + 10, topY, prefWidth, rowHeight)) {
        // A touch on the mode row steps forward and wraps to 0 after the last mode.
        tabIndex++;
        if (tabIndex >= Strings.modeNames.length) {
          tabIndex = 0;
        }
        message = Strings.optionMessages[tabIndex];
        Input.touched = false;
        if (tabIndex == 1) {
          if ((firstItem = (Item) GameState.inventory.elementAt(0)) != null) {
            message = message + firstItem.name;
          }
        }
        showMessage(message);
      }
      // Same item-rows height as drawMenu: one row per three items, at least one row.
      int itemRowsHeight = rowHeight * ((items == null ? 0 : (items.length - 1) / 3) + 1);
      if (Input.isTouchInside(labelX + 10, topY + rowHeight, prefWidth, itemRowsHeight)) {
        if (items != null) {
          int itemIndex = 0;
          for (ItemInfo itemTemplate; itemIndex < items.length; itemIndex++) {
            // Each icon's hit box is rowHeight + 8 wide and rowHeight tall, at the icon's column
            // and row in the grid.
            if (Input.isTouchInside(labelX + valueWidth + (cellSize + 8) * (itemIndex % 3) - 4, topY + rowHeight - cellSize / 4 + itemIndex / 3 * rowHeight, rowHeight + 8, rowHeight)) {
              if (items[itemIndex][1] == 0) {
                items[itemIndex][1] = 1;
              } else {
                items[itemIndex][1] = 0;
              }
              if ((itemTemplate = Item.getInfo(items[itemIndex][0])) != null) {
                message = Strings.optionMessages[3 + items[itemIndex][1]] + itemTemplate.name;
                showMessage(message);
              }
            }
          }
        }
        Input.touched = false;
      }
      // The music row sits just below the item rows.
      if (Input.isTouchInside(labelX, topY + rowHeight + itemRowsHeight, prefWidth, rowHeight)) {
        if (musicOn == 0) {
          musicOn = 1;
        } else {
          musicOn = 0;
        }
        showMessage(Strings.musicChangedText);
        Input.touched = false;
      }
    }
    // Then passes the touch on to Widget's own handling.
    super.handleTouch();
  }

  public static void cinitclone() {
  }

  static {
    Static.regClass(84);
    cinitclone();
  }
}
