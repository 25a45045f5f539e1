/*
 * Tests the options menu by driving the shared static game state one World.step at a time. The
 * class rule gives the menu in-memory record stores, and phone() installs proxy fonts before any
 * test runs. setUp reuses GameWorldTest's setup, zeroes the option fields, loads three item
 * records and presses key 6, so each test starts with Input.menu open. The press, fire and touch
 * helpers each set one input field and run a single step. The tests then read menu.message and the
 * GameState fields to see what each input did.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import lib.MemoryRecordStores;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;

/** The options menu, opened by its key in World.step and driven by keys and touches. */
public class ItemMenuTest {
  /**
   * Three item records, of which the menu keeps two, as the first test checks; Iron sword and
   * Leather cap are the names its messages show.
   */
  static final String ITEMS = "item 1 1 2 30 Iron sword\nitem 2 2 2 31 Leather cap\nitem 3 0 0 32 Potion\n";

  /** The options are saved in a record store. */
  @ClassRule
  public static final MemoryRecordStores recordStores = new MemoryRecordStores();

  /** Fonts six pixels a character, in place of the phone's. */
  @BeforeClass
  public static void phone() {
    // Every call on the font proxy returns six times the length of its second argument read as a
    // string, so text measures six pixels a character: "Potion" is 36.
    final FontManager fonts = (FontManager) Proxy.newProxyInstance(ItemMenuTest.class.getClassLoader(),
      new Class[] { FontManager.class }, (proxy, method, args) -> ((String) args[1]).length() * 6);
    // Every call on the device proxy returns the font proxy, so those fonts are what the menu gets
    // from the device.
    DeviceFactory.setDevice((Device) Proxy.newProxyInstance(ItemMenuTest.class.getClassLoader(),
      new Class[] { Device.class }, (proxy, method, args) -> fonts));
  }

  @Before
  public void setUp() throws Exception {
    new GameWorldTest().setUp();
    // These fields are static and outlive a test, so each is zeroed before the menu reads it.
    GameState.fightMode = 0;
    GameState.stance = 0;
    GameState.equipped = 0;
    GameState.music = 0;
    ItemMenu.items = null;
    Input.keyboard = true;
    GameWorldTest.load(ITEMS);
    // Key 6 opens the menu during this step, leaving Input.menu set for the test.
    press(6);
  }

  static void press(int key) {
    // The pressed flag serves key presses, while fire() sets the keys array instead.
    Input.pressed[key] = true;
    World.step();
  }

  static void fire() {
    Input.keys[5] = true;
    World.step();
  }

  static void touch(int x, int y) {
    Input.touched = true;
    Input.touchX = x;
    Input.touchY = y;
    World.step();
  }

  @Test
  public void theOptionsKeyOpensTheMenuThatKeysAndTouchesDriveAndOkAppliesSavesAndCloses() {
    ItemMenu menu = Input.menu;
    assertNotNull(menu);
    assertEquals(2, ItemMenu.items.length);
    press(2);
    assertEquals("Item mode: Iron sword", menu.message);
    // A touch at (100, 170) changes the music option, as its message shows.
    touch(100, 170);
    assertEquals("Music changed", menu.message);
    // Three moves down with key 3 reach OK, which the fire key then applies.
    press(3);
    press(3);
    press(3);
    fire();
    assertTrue(menu.closed);
    assertEquals(2, GameState.fightMode);
    assertEquals(1, GameState.music);
    assertEquals(1, GameState.equipped);
    // The closed menu stays in Input.menu for a few steps and is gone after five.
    GameWorldTest.ticks(5);
    assertNull(Input.menu);
    GameState.fightMode = 0;
    GameState.music = 0;
    // Options.load reads back values that were zeroed in memory, which shows that OK saved them.
    Options.load();
    assertEquals(2, GameState.fightMode);
    assertEquals(1, GameState.music);
    // With no menu open, a step advances the frame count by exactly one.
    int frame = Input.frameCount;
    World.step();
    assertEquals(frame + 1, Input.frameCount);
  }

  @Test
  public void keysClampTheModeTouchWrapsItAndModeZeroTurnsStanceTwoToOne() {
    ItemMenu menu = Input.menu;
    press(0);
    assertEquals("Fight mode", menu.message);
    // Three presses of key 2 stop at Fighting off instead of going round, while the touch below
    // moves on to Fight mode.
    press(2);
    press(2);
    press(2);
    assertEquals("Fighting off", menu.message);
    touch(100, 120);
    assertEquals("Fight mode", menu.message);
    // After the touch at (120, 215), the fight mode is 1 and a stance of 2 has dropped to 1.
    GameState.stance = 2;
    touch(120, 215);
    assertEquals(1, GameState.fightMode);
    assertEquals(1, GameState.stance);
  }

  @Test
  public void itemTogglesByKeysAndTouchShowTheirMessagesAndSetEquipped() {
    ItemMenu menu = Input.menu;
    press(3);
    fire();
    assertEquals("Item off: Iron sword", menu.message);
    press(2);
    fire();
    assertEquals("Item off: Leather cap", menu.message);
    touch(120, 145);
    assertEquals("Item on: Leather cap", menu.message);
    touch(120, 145);
    touch(120, 215);
    assertEquals(0, GameState.equipped);
  }

  @Test
  public void withNoItemsTheItemModeShowsNoNameAndAStarPressedInTheMenuDoesNotReopenIt() throws Exception {
    // An empty load leaves ItemMenu.items null, so the item mode shows no name and the touches
    // below leave it unchanged.
    GameWorldTest.load("");
    press(6);
    ItemMenu menu = Input.menu;
    assertNull(ItemMenu.items);
    press(2);
    assertEquals("Item mode: ", menu.message);
    touch(100, 120);
    touch(100, 120);
    touch(100, 120);
    assertEquals("Item mode: ", menu.message);
    // Key 6 pressed while the menu is open does not open a second one; the OK path below still
    // closes it.
    press(6);
    press(3);
    press(3);
    press(3);
    fire();
    GameWorldTest.ticks(6);
    assertNull(Input.menu);
    assertTrue(Input.frameCount > 0);
  }
}
