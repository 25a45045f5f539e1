/*
 * Tests the game rules by loading a level text through Level.load and advancing the static world
 * with Level.step. Each test appends its own records to MAP, a walled ten by eight grid of
 * 24-pixel tiles with one inner wall tile, a player and two monster templates. setUp reseeds
 * MathUtil.rng so that wandering repeats exactly. It also clears the pending requests of
 * Connection.get(), which the sync test reads back. Tests either call entity methods directly or
 * count steps, then read positions, states, hp, the overlay text and request paths.
 */
package app.game.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.core.com.silvershield.onepiece.GameMidlet;

import java.io.ByteArrayInputStream;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** The game's rules, through the world that Level.load builds from a level text and Level.step. */
public class LevelTest {
    /**
     * Tile centres fall at tile * 24 + 12, so tile 5 is at 132. Row 3 has a wall at column 4,
     * spanning x 96 to 119 and y 72 to 95. Template 1 yields a StandardMonster with 10 hp, and
     * template 2 yields a VariantMonster whose default event text is "gives up.".
     */
    static final String MAP = "tile 24\nmode 0\neffects 4\n"
            + "map 1111111111\nmap 1000000001\nmap 1000000001\nmap 1000100001\nmap 1000000001\n"
            + "map 1000000001\nmap 1000000001\nmap 1111111111\n"
            + "player 2 2 100\n"
            + "template 1 0 2 10 60 48 20 1 8000 1 10 turns back.\n"
            + "template 2 1 2 20 40 0 20 0 6000 0 11 gives up.\n";

    @Before
    public void setUp() {
        MathUtil.rng = new Random(7);
        Connection.get().pending.removeAllElements();
    }

    static void load(String records) throws Exception {
        // The level text goes in as UTF-8 bytes, with MAP always ahead of the test's own records.
        Level.load(new ByteArrayInputStream((MAP + records).getBytes("UTF-8")));
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            Level.step();
        }
    }

    /**
     * Compares references, not equals(), across the whole entity list.
     */
    static boolean present(Entity e) {
        for (int i = 0; i < Level.entities.size(); i++) {
            if (Level.entities.get(i) == e) {
                return true;
            }
        }
        return false;
    }

    /**
     * Index 0 is filled even by an empty load, so the first record's entity sits at index 1.
     */
    static Entity entity(int index) {
        return (Entity) Level.entities.get(index);
    }

    @Test
    public void spawnsAMonsterOfTheTemplateTypeAndNoneForAnUnknownTemplate() throws Exception {
        // The third record names template 9, which MAP lacks, so only two monsters join the entity
        // at index 0, for three in all.
        load("monster 1 1 5 5\nmonster 2 2 6 5\nmonster 3 9 7 5\n");
        assertEquals(3, Level.entities.size());
        assertEquals(StandardMonster.class, entity(1).getClass());
        assertEquals(VariantMonster.class, entity(2).getClass());
        assertEquals(10, entity(1).hp);
        // homeX is the centre of tile 5: 5 * 24 + 12 = 132.
        assertEquals(5 * 24 + 12, entity(1).homeX);
    }

    @Test
    public void monstersSyncWanderLeaveTrailsAndCarryTheirAura() throws Exception {
        load("monster 1 1 6 5\nmonster 2 2 7 6\n");
        Monster wanderer = (Monster) entity(1);
        boolean trail = false;
        boolean moved = false;
        // With the seeded generator, three hundred steps are enough for the template 2 monster to
        // leave its start point and for the wanderer to leave an effect.
        for (int i = 0; i < 300; i++) {
            Level.step();
            trail |= wanderer.effects.size() > 0;
            moved |= entity(2).posX != 7 * 24 + 12 || entity(2).posY != 6 * 24 + 12;
        }
        assertTrue(trail);
        assertTrue(moved);
        assertTrue(Connection.get().pending.contains("/sync/1"));
        assertTrue(Connection.get().pending.contains("/sync/2"));
        // Only the template 1 monster carries a listener.
        assertEquals(1, wanderer.listeners.size());
        assertEquals(0, ((Monster) entity(2)).listeners.size());
    }

    @Test
    public void aMonsterTooFarFromHomeWalksBackOnScreenAndSnapsHomeOffScreen() throws Exception {
        load("monster 1 1 6 5\n");
        Monster m = (Monster) entity(1);
        // Eighty pixels west of home counts as too far: wander aims the monster home along a path,
        // in state 1.
        m.posX = m.homeX - 80;
        m.wander();
        assertEquals(m.homeX, m.targetX);
        assertNotNull(m.path);
        assertEquals(1, m.state);
        // With the view moved to 1000 the monster is off screen, so wander puts it straight onto
        // its home point instead of walking.
        Game.viewX = 1000;
        m.posX = m.homeX - 80;
        m.wander();
        assertEquals(m.homeX, m.posX);
        assertEquals(m.homeY, m.posY);
    }

    @Test
    public void aSpawnTaskWalksToThePlayerAndFiresItsEvent() throws Exception {
        load("monster 1 2 6 2 Hand over your gold!\n");
        Monster m = (Monster) entity(1);
        assertEquals(1, m.scheduler.size());
        assertEquals(0, Level.player.scheduler.size());
        // Steps until the first hit or 100 steps; the walk ends within 22 pixels of the player,
        // and the hit costs the player 10 hp.
        for (int i = 0; i < 100 && Level.player.hp == 100; i++) {
            Level.step();
        }
        assertEquals("Monster 1: Hand over your gold!", Level.overlay.text);
        assertEquals(90, Level.player.hp);
        assertNull(m.currentTask);
        assertTrue(Entity.distance(m.posX, m.posY, Level.player.posX, Level.player.posY) <= 22);
        // Template 5 joins MAP's two templates, and its monster, starting at tile 6,6, still fires
        // its event within 300 steps.
        load("template 5 1 1 20 40 48 20 0 20000 0 0 stays put.\nmonster 3 5 6 6 Come here!\n");
        ticks(300);
        assertEquals("Monster 3: Come here!", Level.overlay.text);
    }

    @Test
    public void aTaskThatTimesOutFiresTheDefaultEvent() throws Exception {
        load("monster 1 2 8 6 Hand over your gold!\n");
        // One step starts the spawn task, and the clock jump below then outlasts it.
        ticks(1);
        Monster m = (Monster) entity(1);
        assertNotNull(m.currentTask);
        // Moving the clock 6001 ahead ends the task on the next step with template 2's default
        // text rather than the record's.
        Game.time += 6001L;
        ticks(1);
        assertEquals("Monster 1: gives up.", Level.overlay.text);
        assertNull(m.currentTask);
    }

    @Test
    public void theFireKeyKillsAMonsterThatDriftsFadesAndRespawns() throws Exception {
        load("monster 1 1 3 2\n");
        Monster m = (Monster) entity(1);
        m.hp = 10;
        Game.firePressed = true;
        ticks(1);
        assertEquals(4, m.state);
        // the doubled gap of 24 shrinks by 2/3 until it is at most 20: 48, 32, 21, 14
        assertEquals(14, m.knockX);
        int x = m.posX;
        ticks(1);
        // The next step moves the monster by the full 14 and halves the knockback to 7.
        assertEquals(x + 14, m.posX);
        assertEquals(7, m.knockX);
        for (int i = 0; i < 20 && !m.dead; i++) {
            Level.step();
        }
        assertTrue(m.dead);
        assertEquals(92, ((Effect) Level.effects.get(0)).type);
        // Twenty steps after death the monster is still in state 4; thirty more bring it back with
        // full hp, within 68 pixels of home.
        ticks(20);
        assertEquals(4, m.state);
        ticks(30);
        assertFalse(m.dead);
        assertTrue(m.state != 4);
        assertEquals(10, m.hp);
        assertTrue(Entity.distance(m.posX, m.posY, m.homeX, m.homeY) <= 68);
    }

    @Test
    public void aKilledMonsterWithoutRespawnIsRemovedAndHeldTasksAreAnswered() throws Exception {
        load("monster 1 2 3 2\n");
        VariantMonster m = (VariantMonster) entity(1);
        // Two events are held for the monster before it dies.
        m.addPendingAction(new Event(m.id, "Hand over!"), null);
        m.addPendingAction(new Event(m.id, "Now!"), null);
        // Killing a template 2 monster answers both held events, empties its scheduler and gives
        // no knockback; thirty steps later it is gone from the list.
        m.onKilled(Level.player);
        assertEquals(0, m.scheduler.size());
        assertEquals(0, m.knockX);
        ticks(30);
        assertFalse(present(m));
    }

    @Test
    public void monstersReachThePlayerThroughTheContactAndDamageRoutines() throws Exception {
        // The monster starts on the player's tile 2,2, so one step of contact costs the player 1
        // hp.
        load("monster 1 1 2 2\n");
        Monster m = (Monster) entity(1);
        ticks(1);
        assertEquals(99, Level.player.hp);
        m.notifyPlayerDamage(50);
        assertEquals(49, Level.player.hp);
        // A second 50 takes the player from 49 below zero and puts it in state 4.
        m.notifyPlayerDamage(50);
        assertEquals(4, Level.player.state);
        m.touchPlayer();
        assertEquals(0, Level.player.hp);
    }

    @Test
    public void aBlockedCreatureSidestepsAndOneInsideAWallIsPlacedOnAFreeTile() throws Exception {
        load("creature 11 3 3 1 0 0 0\n");
        Actor a = (Actor) entity(1);
        // 95 is one pixel left of the wall tile at column 4, so a step of 2 to the right is
        // blocked; the creature turns to move up at the same speed, with direction 1.
        a.posX = 4 * 24 - 1;
        a.velX = 2;
        a.speed = 2;
        a.updateMovement(false);
        assertEquals(0, a.velX);
        assertEquals(-2, a.velY);
        assertEquals(1, a.direction);
        // stopMoving zeroes the velocity and sets the target to where the creature stands.
        a.stopMoving();
        assertEquals(0, a.velY);
        assertEquals(a.posX, a.targetX);
        // (108, 84) is the centre of the wall tile itself; the next update moves the creature onto
        // a tile that reads 0.
        a.posX = 4 * 24 + 12;
        a.posY = 3 * 24 + 12;
        a.updateMovement(false);
        assertEquals(0, Game.map.tileAt(a.posX, a.posY));
    }

    @Test
    public void inGameMode4ACreatureStopsBeforeAnotherHookAhead() throws Exception {
        // The two creatures stand one tile apart on row 5.
        load("creature 11 2 5 1 0 0 0\ncreature 12 3 5 1 0 0 0\n");
        Settings.mode = 4;
        Actor a = (Actor) entity(1);
        Actor b = (Actor) entity(2);
        // With both holding hooks in mode 4, a creature moving right towards the other stops and
        // goes to state 0, while moving left, away from it, keeps its speed.
        a.hook = new Hook(a.id, a.posX, a.posY, 0, (byte) 0);
        b.hook = new Hook(b.id, b.posX, b.posY, 0, (byte) 0);
        a.velX = 2;
        a.state = 1;
        a.updateMovement(false);
        assertEquals(0, a.velX);
        assertEquals(0, a.state);
        a.velX = -2;
        a.updateMovement(false);
        assertEquals(-2, a.velX);
    }

    @Test
    public void aBoardingCreatureWalksToItsHookJumpsOnAndSailsAway() throws Exception {
        // The carrier at tile 6,2 gives the boarding creature a stand point one tile west of its
        // centre: 6 * 24 + 12 - 24 = 132.
        load("carrier 12 6 2 2 24\ncreature 12 6 4 1 1 0 0\n");
        Actor a = (Actor) entity(1);
        Hook hook = (Hook) Level.hooks.get(0);
        assertEquals(1, a.scriptMode);
        assertEquals(6 * 24 + 12 - 24, a.destX);
        // Up to 60 steps for the walk; on arrival the creature takes the hook, which stops being
        // available.
        for (int i = 0; i < 60 && a.phase == 0; i++) {
            Level.step();
        }
        assertEquals(1, a.phase);
        assertSame(hook, a.hook);
        assertFalse(hook.available);
        assertEquals(a.destX, a.posX);
        // Fifty-two more steps carry it off: it leaves the entity list, and the hook's anchor ends
        // more than 40 pixels east of the stand point.
        ticks(52);
        assertFalse(present(a));
        assertTrue(hook.anchorX > a.destX + 40);
    }

    @Test
    public void aHookHeldTooLongIsDroppedExceptInGameMode4() throws Exception {
        load("creature 11 3 5 1 0 0 0\ncreature 12 6 5 1 0 0 0\n");
        Actor a = (Actor) entity(1);
        Actor b = (Actor) entity(2);
        a.enterState((byte) 2, 200, 100);
        b.enterState((byte) 2, 200, 100);
        assertNotNull(a.hook);
        Settings.mode = 4;
        // A fresh Path each round keeps both creatures updating in state 2 for 121 rounds before
        // the timeout is checked.
        for (int i = 0; i < 121; i++) {
            a.path = b.path = new Path(0, 10);
            a.updateState();
            b.updateState();
        }
        // In mode 4 the timeout leaves b's hook in place.
        b.checkTimeout();
        assertNotNull(b.hook);
        Settings.mode = 0;
        Hook hook = a.hook;
        // In mode 0 the hook is dropped and put back at the end of Level.hooks, and the creature
        // leaves its script with animation 7.
        a.checkTimeout();
        assertNull(a.hook);
        assertSame(hook, Level.hooks.get(Level.hooks.size() - 1));
        assertEquals(0, a.scriptMode);
        assertEquals(7, a.animationId);
        a.hook = new Hook(a.id, 0, 0, 0, (byte) 0);
        // With script mode 3, the same timeout removes the creature instead.
        a.scriptMode = 3;
        for (int i = 0; i < 121; i++) {
            a.updateState();
        }
        a.checkTimeout();
        assertTrue(a.removed);
    }

    @Test
    public void anIdleCreatureSaysItsNextLineThroughItsOwnTaskAndDialog() throws Exception {
        load("creature 11 3 5 1 0 0 0 Nice weather today.|Mind the monsters.\n");
        Actor a = (Actor) entity(1);
        // After 81 steps the idle creature says its first line through its own dialog, in state 2;
        // 81 more steps bring the second line.
        ticks(81);
        assertEquals("Creature 11: Nice weather today.", Level.overlay.text);
        assertNotNull(a.dialog);
        assertEquals(2, a.state);
        ticks(81);
        assertEquals("Creature 11: Mind the monsters.", Level.overlay.text);
        assertNull(a.getExit());
    }

    @Test
    public void destroyResetsEveryRegisteredClassForASecondStart() throws Exception {
        load("monster 1 1 6 5\n");
        ticks(30);
        RecordCache.getEntry(1);
        Keypad.value1 = 5;
        // More than ten classes are registered for reset.
        int[] registered = new Static().registered();
        assertTrue(registered.length > 10);
        // resetClasses zeroes the frame, clock, keypad value, entities, templates and cache, and a
        // later empty load still builds its one entity.
        GameMidlet.resetClasses();
        assertEquals(0, Game.frame);
        assertEquals(0L, Game.time);
        assertEquals(0, Keypad.value1);
        assertEquals(0, Level.entities.size());
        assertEquals(0, Monster.templates.size());
        assertNull(RecordCache.cache.get("1"));
        load("");
        assertEquals(1, Level.entities.size());
    }
}
