/*
 * Keeps a class-wide list of registered class indexes and, for any index from 0 to 89, either
 * calls one game class's static cinitclone or puts that class's listed static fields back to null,
 * false or zero. regClass appends each index to the shared staticvector, and every constructed
 * Static hands that same Vector to its Stack superclass. cinitclones and clears share one
 * numbering, so index 3 means Game in both and index 89 means Score in both. An index outside 0 to
 * 89 matches no case in either switch and changes nothing. The many private instance fields belong
 * to each object and are not among the static fields clears resets.
 */
package app.game.core;

import app.game.core.com.silvershield.onepiece.Clip;
import app.game.core.com.silvershield.onepiece.Frame;
import app.game.core.com.silvershield.onepiece.GameMidlet;
import app.game.core.com.silvershield.onepiece.Graphic;
import app.game.core.com.silvershield.onepiece.Input;
import app.game.core.com.silvershield.onepiece.Motion;
import app.game.core.com.silvershield.onepiece.Screen;
import app.game.core.com.silvershield.onepiece.Sound;
import app.game.core.com.silvershield.onepiece.Ticker;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import lib.Stack;

/**
 * Registry of the game classes by index: re-runs their static initialisation
 * and resets their static state.
 */
public final class Static extends Stack
{
   /**
    * One Vector for the whole class, not one per instance: regClass appends to it and the
    * constructor passes it to Stack, so every instance is built around the same Vector object. It
    * holds Integer objects in the order regClass was called, and a repeated index is stored again
    * rather than merged.
    */
   private static Vector staticvector;
   
   /**
    * Java runs this block once, when the class is initialised, and that happens before the first
    * regClass call or the first constructor call, so neither of them ever finds staticvector null.
    */
   static
   {
      // Starts empty; a Vector built with no arguments begins with capacity ten and grows as
      // needed, so the number of regClass calls has no fixed limit here.
      staticvector = new Vector(); 
   }

   // Re-runs the static initialisation of the class registered under the given index.
   public final void cinitclones(int classindex)
   {
      // Dispatches on the index alone: each case calls exactly one class's static cinitclone and
      // then breaks, so one call reaches one class. An index below 0 or above 89 matches no case,
      // and the method returns without calling anything and without throwing.
      switch (classindex)
      {
         // Index 0 is Loader here and in clears, where only Loader.data1 is reset. The two
         // switches use the same index-to-class mapping throughout, so a class added to one needs
         // the same number in the other, or a caller pairing the two calls reaches different
         // classes.
         case 0:
            Loader.cinitclone();
         // Each case ends with break; without it control would fall through into the next case and
         // also run the next class's cinitclone, for example Strings after Loader.
         break;
         // Index 1 is Strings; clears(1) has the longest list of any case, nulling Strings.text1
         // through Strings.text364.
         case 1:
            Strings.cinitclone();
         break;
         // Index 2 is Layer; its clears case nulls only Layer.data1 and Layer.data2.
         case 2:
            Layer.cinitclone();
         break;
         // Index 3 is Game; clears(3) resets Game's flag1 to flag12, data1 to data31, value1 to
         // value15, and longValue1 and longValue2.
         case 3:
            Game.cinitclone();
         break;
         // Index 4 is Monster; clears(4) resets Monster.templates and nothing else, so any other
         // Monster static field keeps its value across that call.
         case 4:
            Monster.cinitclone();
         break;
         // Index 5 is Cutscene, whose clears case nulls data1 through data11.
         case 5:
            Cutscene.cinitclone();
         break;
         // Index 6 is Camera; clears(6) sets flag1 and flag2 to false and value1 to zero.
         case 6:
            Camera.cinitclone();
         break;
         case 7:
            Bullet.cinitclone();
         break;
         case 8:
            Trigger.cinitclone();
         break;
         // Index 9 is RecordCache; clears(9) nulls RecordCache.cache alone.
         case 9:
            RecordCache.cinitclone();
         break;
         case 10:
            Weather.cinitclone();
         break;
         case 11:
            Banner.cinitclone();
         break;
         // Index 12 is Actor; clears(12) resets Actor.pathTable only.
         case 12:
            Actor.cinitclone();
         break;
         case 13:
            Attack.cinitclone();
         break;
         case 14:
            Overlay.cinitclone();
         break;
         // Index 15 is Combat; its clears case nulls data1 to data5 and zeroes value1.
         case 15:
            Combat.cinitclone();
         break;
         case 16:
            Palette.cinitclone();
         break;
         // Index 17 is Level; clears(17) resets 47 Level fields: data1 to data18, value1 to
         // value14 and flag1 to flag15.
         case 17:
            Level.cinitclone();
         break;
         case 18:
            Quake.cinitclone();
         break;
         case 19:
            Dialog.cinitclone();
         break;
         case 20:
            Popup.cinitclone();
         break;
         case 21:
            Effect.cinitclone();
         break;
         case 22:
            Gauge.cinitclone();
         break;
         case 23:
            Cursor.cinitclone();
         break;
         case 24:
            Notice.cinitclone();
         break;
         case 25:
            Event.cinitclone();
         break;
         case 26:
            Npc.cinitclone();
         break;
         case 27:
            Background.cinitclone();
         break;
         case 28:
            Emblem.cinitclone();
         break;
         case 29:
            Inventory.cinitclone();
         break;
         // Index 30 is Battle; clears(30) resets 102 Battle fields, data1 to data30, value1 to
         // value64 and flag1 to flag8, the second-longest case after Strings.
         case 30:
            Battle.cinitclone();
         break;
         case 31:
            Cycle.cinitclone();
         break;
         case 32:
            WorldMap.cinitclone();
         break;
         case 33:
            Dungeon.cinitclone();
         break;
         case 34:
            Ally.cinitclone();
         break;
         case 35:
            Wave.cinitclone();
         break;
         case 36:
            Widget.cinitclone();
         break;
         case 37:
            Crew.cinitclone();
         break;
         case 38:
            Unit.cinitclone();
         break;
         case 39:
            Scroller.cinitclone();
         break;
         case 40:
            Checkpoint.cinitclone();
         break;
         case 41:
            Zone.cinitclone();
         break;
         case 42:
            Manager.cinitclone();
         break;
         case 43:
            Collision.cinitclone();
         break;
         case 44:
            Keypad.cinitclone();
         break;
         case 45:
            Chest.cinitclone();
         break;
         case 46:
            Portrait.cinitclone();
         break;
         case 47:
            Shop.cinitclone();
         break;
         case 48:
            Bonus.cinitclone();
         break;
         case 49:
            Explosion.cinitclone();
         break;
         case 50:
            Quest.cinitclone();
         break;
         // Index 51 is Tuning; clears(51) resets flag1 to flag12, value1 to value35, data1 to
         // data21, and longValue1 and longValue2.
         case 51:
            Tuning.cinitclone();
         break;
         case 52:
            Vault.cinitclone();
         break;
         case 53:
            Bridge.cinitclone();
         break;
         case 54:
            Item.cinitclone();
         break;
         case 55:
            Beacon.cinitclone();
         break;
         case 56:
            Panel.cinitclone();
         break;
         case 57:
            Timeline.cinitclone();
         break;
         case 58:
            Skill.cinitclone();
         break;
         case 59:
            Font.cinitclone();
         break;
         // Index 60 is MathUtil; clears(60) nulls data1 to data4 and nothing more.
         case 60:
            MathUtil.cinitclone();
         break;
         case 61:
            Emitter.cinitclone();
         break;
         case 62:
            Config.cinitclone();
         break;
         case 63:
            Entity.cinitclone();
         break;
         case 64:
            Ability.cinitclone();
         break;
         case 65:
            Player.cinitclone();
         break;
         // Indexes 66 to 71, Ticker, Screen, Motion, Input, GameMidlet and Sound, are the classes
         // imported from the sub-package at the top; the other names here are referenced without
         // an import.
         case 66:
            Ticker.cinitclone();
         break;
         case 67:
            Screen.cinitclone();
         break;
         // Index 68 is Motion, the only class whose clears case writes float zeros, to floatValue1
         // and floatValue2.
         case 68:
            Motion.cinitclone();
         break;
         case 69:
            Input.cinitclone();
         break;
         // Index 70 is GameMidlet; clears(70) nulls data1 and data2, clears flag1 and flag2, and
         // zeroes value1 and value2.
         case 70:
            GameMidlet.cinitclone();
         break;
         // Index 71 is Sound; clears(71) nulls Sound.data1 through Sound.data18.
         case 71:
            Sound.cinitclone();
         break;
         case 72:
            Command.cinitclone();
         break;
         case 73:
            Chapter.cinitclone();
         break;
         case 74:
            Director.cinitclone();
         break;
         case 75:
            Door.cinitclone();
         break;
         case 76:
            Settings.cinitclone();
         break;
         case 77:
            Action.cinitclone();
         break;
         // Index 73 is Chapter; its clears case resets data1 to data10, value1 to value8 and
         // flag1.
         case 78:
            Hud.cinitclone();
         break;
         case 79:
            ItemInfo.cinitclone();
         break;
         case 80:
            Easing.cinitclone();
         break;
         case 81:
            Exit.cinitclone();
         break;
         case 82:
            Route.cinitclone();
         break;
         case 83:
            Brush.cinitclone();
         break;
         case 84:
            Database.cinitclone();
         break;
         // Index 85 is Draw; clears(85) nulls Draw.data1 through Draw.data77.
         case 85:
            Draw.cinitclone();
         break;
         case 86:
            Hitbox.cinitclone();
         break;
         case 87:
            Equipment.cinitclone();
         break;
         case 88:
            Enemy.cinitclone();
         break;
         // Score at 89 is the highest index in either switch; a class registered as 90 or more
         // reaches no case here or in clears unless both switches gain a matching case.
         case 89:
            Score.cinitclone();
         break;
      }
   }

   // Resets the static fields of the class registered under the given index.
   public final void clears(int classindex)
   {
      // Uses the same numbering as cinitclones, one case per index 0 to 89 and nothing for any
      // other index. Each case writes Java's default into each listed static field: null for
      // references, false for booleans, zero for numbers, 0L for long fields and 0.0F for Motion's
      // float fields. A static field a case does not list keeps whatever value it had.
      switch (classindex)
      {
         // For example, clears(0) nulls Loader.data1 and stops at break. Dropping that reference
         // lets the object it pointed to be garbage-collected if nothing else still holds it;
         // Loader's other static fields, if it has any, stay as they were.
         case 0:
            Loader.data1 = null;
         // The break keeps one index from resetting two classes; without it clears(0) would fall
         // into case 1 and also null all of Strings.text1 to text364.
         break;
         // Nulls 364 String fields, Strings.text1 through Strings.text364, one assignment each; a
         // new text field added to Strings keeps its value through clears(1) unless it is added to
         // this list.
         case 1: 
            Strings.text1 = null;
            Strings.text2 = null;
            Strings.text3 = null;
            Strings.text4 = null;
            Strings.text5 = null;
            Strings.text6 = null;
            Strings.text7 = null;
            Strings.text8 = null;
            Strings.text9 = null;
            Strings.text10 = null;
            Strings.text11 = null;
            Strings.text12 = null;
            Strings.text13 = null;
            Strings.text14 = null;
            Strings.text15 = null;
            Strings.text16 = null;
            Strings.text17 = null;
            Strings.text18 = null;
            Strings.text19 = null;
            Strings.text20 = null;
            Strings.text21 = null;
            Strings.text22 = null;
            Strings.text23 = null;
            Strings.text24 = null;
            Strings.text25 = null;
            Strings.text26 = null;
            Strings.text27 = null;
            Strings.text28 = null;
            Strings.text29 = null;
            Strings.text30 = null;
            Strings.text31 = null;
            Strings.text32 = null;
            Strings.text33 = null;
            Strings.text34 = null;
            Strings.text35 = null;
            Strings.text36 = null;
            Strings.text37 = null;
            Strings.text38 = null;
            Strings.text39 = null;
            Strings.text40 = null;
            Strings.text41 = null;
            Strings.text42 = null;
            Strings.text43 = null;
            Strings.text44 = null;
            Strings.text45 = null;
            Strings.text46 = null;
            Strings.text47 = null;
            Strings.text48 = null;
            Strings.text49 = null;
            Strings.text50 = null;
            Strings.text51 = null;
            Strings.text52 = null;
            Strings.text53 = null;
            Strings.text54 = null;
            Strings.text55 = null;
            Strings.text56 = null;
            Strings.text57 = null;
            Strings.text58 = null;
            Strings.text59 = null;
            Strings.text60 = null;
            Strings.text61 = null;
            Strings.text62 = null;
            Strings.text63 = null;
            Strings.text64 = null;
            Strings.text65 = null;
            Strings.text66 = null;
            Strings.text67 = null;
            Strings.text68 = null;
            Strings.text69 = null;
            Strings.text70 = null;
            Strings.text71 = null;
            Strings.text72 = null;
            Strings.text73 = null;
            Strings.text74 = null;
            Strings.text75 = null;
            Strings.text76 = null;
            Strings.text77 = null;
            Strings.text78 = null;
            Strings.text79 = null;
            Strings.text80 = null;
            Strings.text81 = null;
            Strings.text82 = null;
            Strings.text83 = null;
            Strings.text84 = null;
            Strings.text85 = null;
            Strings.text86 = null;
            Strings.text87 = null;
            Strings.text88 = null;
            Strings.text89 = null;
            Strings.text90 = null;
            Strings.text91 = null;
            Strings.text92 = null;
            Strings.text93 = null;
            Strings.text94 = null;
            Strings.text95 = null;
            Strings.text96 = null;
            Strings.text97 = null;
            Strings.text98 = null;
            Strings.text99 = null;
            Strings.text100 = null;
            Strings.text101 = null;
            Strings.text102 = null;
            Strings.text103 = null;
            Strings.text104 = null;
            Strings.text105 = null;
            Strings.text106 = null;
            Strings.text107 = null;
            Strings.text108 = null;
            Strings.text109 = null;
            Strings.text110 = null;
            Strings.text111 = null;
            Strings.text112 = null;
            Strings.text113 = null;
            Strings.text114 = null;
            Strings.text115 = null;
            Strings.text116 = null;
            Strings.text117 = null;
            Strings.text118 = null;
            Strings.text119 = null;
            Strings.text120 = null;
            Strings.text121 = null;
            Strings.text122 = null;
            Strings.text123 = null;
            Strings.text124 = null;
            Strings.text125 = null;
            Strings.text126 = null;
            Strings.text127 = null;
            Strings.text128 = null;
            Strings.text129 = null;
            Strings.text130 = null;
            Strings.text131 = null;
            Strings.text132 = null;
            Strings.text133 = null;
            Strings.text134 = null;
            Strings.text135 = null;
            Strings.text136 = null;
            Strings.text137 = null;
            Strings.text138 = null;
            Strings.text139 = null;
            Strings.text140 = null;
            Strings.text141 = null;
            Strings.text142 = null;
            Strings.text143 = null;
            Strings.text144 = null;
            Strings.text145 = null;
            Strings.text146 = null;
            Strings.text147 = null;
            Strings.text148 = null;
            Strings.text149 = null;
            Strings.text150 = null;
            Strings.text151 = null;
            Strings.text152 = null;
            Strings.text153 = null;
            Strings.text154 = null;
            Strings.text155 = null;
            Strings.text156 = null;
            Strings.text157 = null;
            Strings.text158 = null;
            Strings.text159 = null;
            Strings.text160 = null;
            Strings.text161 = null;
            Strings.text162 = null;
            Strings.text163 = null;
            Strings.text164 = null;
            Strings.text165 = null;
            Strings.text166 = null;
            Strings.text167 = null;
            Strings.text168 = null;
            Strings.text169 = null;
            Strings.text170 = null;
            Strings.text171 = null;
            Strings.text172 = null;
            Strings.text173 = null;
            Strings.text174 = null;
            Strings.text175 = null;
            Strings.text176 = null;
            Strings.text177 = null;
            Strings.text178 = null;
            Strings.text179 = null;
            Strings.text180 = null;
            Strings.text181 = null;
            Strings.text182 = null;
            Strings.text183 = null;
            Strings.text184 = null;
            Strings.text185 = null;
            Strings.text186 = null;
            Strings.text187 = null;
            Strings.text188 = null;
            Strings.text189 = null;
            Strings.text190 = null;
            Strings.text191 = null;
            Strings.text192 = null;
            Strings.text193 = null;
            Strings.text194 = null;
            Strings.text195 = null;
            Strings.text196 = null;
            Strings.text197 = null;
            Strings.text198 = null;
            Strings.text199 = null;
            Strings.text200 = null;
            Strings.text201 = null;
            Strings.text202 = null;
            Strings.text203 = null;
            Strings.text204 = null;
            Strings.text205 = null;
            Strings.text206 = null;
            Strings.text207 = null;
            Strings.text208 = null;
            Strings.text209 = null;
            Strings.text210 = null;
            Strings.text211 = null;
            Strings.text212 = null;
            Strings.text213 = null;
            Strings.text214 = null;
            Strings.text215 = null;
            Strings.text216 = null;
            Strings.text217 = null;
            Strings.text218 = null;
            Strings.text219 = null;
            Strings.text220 = null;
            Strings.text221 = null;
            Strings.text222 = null;
            Strings.text223 = null;
            Strings.text224 = null;
            Strings.text225 = null;
            Strings.text226 = null;
            Strings.text227 = null;
            Strings.text228 = null;
            Strings.text229 = null;
            Strings.text230 = null;
            Strings.text231 = null;
            Strings.text232 = null;
            Strings.text233 = null;
            Strings.text234 = null;
            Strings.text235 = null;
            Strings.text236 = null;
            Strings.text237 = null;
            Strings.text238 = null;
            Strings.text239 = null;
            Strings.text240 = null;
            Strings.text241 = null;
            Strings.text242 = null;
            Strings.text243 = null;
            Strings.text244 = null;
            Strings.text245 = null;
            Strings.text246 = null;
            Strings.text247 = null;
            Strings.text248 = null;
            Strings.text249 = null;
            Strings.text250 = null;
            Strings.text251 = null;
            Strings.text252 = null;
            Strings.text253 = null;
            Strings.text254 = null;
            Strings.text255 = null;
            Strings.text256 = null;
            Strings.text257 = null;
            Strings.text258 = null;
            Strings.text259 = null;
            Strings.text260 = null;
            Strings.text261 = null;
            Strings.text262 = null;
            Strings.text263 = null;
            Strings.text264 = null;
            Strings.text265 = null;
            Strings.text266 = null;
            Strings.text267 = null;
            Strings.text268 = null;
            Strings.text269 = null;
            Strings.text270 = null;
            Strings.text271 = null;
            Strings.text272 = null;
            Strings.text273 = null;
            Strings.text274 = null;
            Strings.text275 = null;
            Strings.text276 = null;
            Strings.text277 = null;
            Strings.text278 = null;
            Strings.text279 = null;
            Strings.text280 = null;
            Strings.text281 = null;
            Strings.text282 = null;
            Strings.text283 = null;
            Strings.text284 = null;
            Strings.text285 = null;
            Strings.text286 = null;
            Strings.text287 = null;
            Strings.text288 = null;
            Strings.text289 = null;
            Strings.text290 = null;
            Strings.text291 = null;
            Strings.text292 = null;
            Strings.text293 = null;
            Strings.text294 = null;
            Strings.text295 = null;
            Strings.text296 = null;
            Strings.text297 = null;
            Strings.text298 = null;
            Strings.text299 = null;
            Strings.text300 = null;
            Strings.text301 = null;
            Strings.text302 = null;
            Strings.text303 = null;
            Strings.text304 = null;
            Strings.text305 = null;
            Strings.text306 = null;
            Strings.text307 = null;
            Strings.text308 = null;
            Strings.text309 = null;
            Strings.text310 = null;
            Strings.text311 = null;
            Strings.text312 = null;
            Strings.text313 = null;
            Strings.text314 = null;
            Strings.text315 = null;
            Strings.text316 = null;
            Strings.text317 = null;
            Strings.text318 = null;
            Strings.text319 = null;
            Strings.text320 = null;
            Strings.text321 = null;
            Strings.text322 = null;
            Strings.text323 = null;
            Strings.text324 = null;
            Strings.text325 = null;
            Strings.text326 = null;
            Strings.text327 = null;
            Strings.text328 = null;
            Strings.text329 = null;
            Strings.text330 = null;
            Strings.text331 = null;
            Strings.text332 = null;
            Strings.text333 = null;
            Strings.text334 = null;
            Strings.text335 = null;
            Strings.text336 = null;
            Strings.text337 = null;
            Strings.text338 = null;
            Strings.text339 = null;
            Strings.text340 = null;
            Strings.text341 = null;
            Strings.text342 = null;
            Strings.text343 = null;
            Strings.text344 = null;
            Strings.text345 = null;
            Strings.text346 = null;
            Strings.text347 = null;
            Strings.text348 = null;
            Strings.text349 = null;
            Strings.text350 = null;
            Strings.text351 = null;
            Strings.text352 = null;
            Strings.text353 = null;
            Strings.text354 = null;
            Strings.text355 = null;
            Strings.text356 = null;
            Strings.text357 = null;
            Strings.text358 = null;
            Strings.text359 = null;
            Strings.text360 = null;
            Strings.text361 = null;
            Strings.text362 = null;
            Strings.text363 = null;
            Strings.text364 = null;
         break;
         // Layer has two fields reset here, data1 and data2; both become null together, so code
         // reading either after clears(2) must handle null.
         case 2:
            Layer.data1 = null;
            Layer.data2 = null;
         break;
         // The Game assignments interleave flags, data, values and longs rather than grouping
         // them, but each assignment is independent of the others, so their order does not change
         // the result.
         case 3:
            Game.flag1 = false;
            Game.data1 = null;
            Game.data2 = null;
            Game.data3 = null;
            Game.data4 = null;
            Game.flag2 = false;
            Game.flag3 = false;
            Game.flag4 = false;
            Game.flag5 = false;
            Game.flag6 = false;
            Game.flag7 = false;
            Game.flag8 = false;
            Game.flag9 = false;
            Game.flag10 = false;
            Game.value1 = 0;
            Game.value2 = 0;
            Game.value3 = 0;
            Game.value4 = 0;
            // The two long fields take 0L; the other numeric fields take the int literal 0, which
            // Java converts to the field's own numeric type.
            Game.longValue1 = 0L;
            Game.longValue2 = 0L;
            Game.value5 = 0;
            Game.value6 = 0;
            Game.value7 = 0;
            Game.value8 = 0;
            Game.value9 = 0;
            Game.value10 = 0;
            Game.value11 = 0;
            Game.data5 = null;
            Game.value12 = 0;
            Game.value13 = 0;
            Game.value14 = 0;
            Game.value15 = 0;
            // data6 through data30 are reset in one unbroken run, between value15 and flag11.
            Game.data6 = null;
            Game.data7 = null;
            Game.data8 = null;
            Game.data9 = null;
            Game.data10 = null;
            Game.data11 = null;
            Game.data12 = null;
            Game.data13 = null;
            Game.data14 = null;
            Game.data15 = null;
            Game.data16 = null;
            Game.data17 = null;
            Game.data18 = null;
            Game.data19 = null;
            Game.data20 = null;
            Game.data21 = null;
            Game.data22 = null;
            Game.data23 = null;
            Game.data24 = null;
            Game.data25 = null;
            Game.data26 = null;
            Game.data27 = null;
            Game.data28 = null;
            Game.data29 = null;
            Game.data30 = null;
            Game.flag11 = false;
            Game.data31 = null;
            Game.flag12 = false;
         break;
         // Only one Monster field is listed, so clears(4) changes exactly one static value.
         case 4:
            Monster.templates = null;
         break;
         // Cutscene's eleven data fields all go to null, data1 first and data11 last.
         case 5:
            Cutscene.data1 = null;
            Cutscene.data2 = null;
            Cutscene.data3 = null;
            Cutscene.data4 = null;
            Cutscene.data5 = null;
            Cutscene.data6 = null;
            Cutscene.data7 = null;
            Cutscene.data8 = null;
            Cutscene.data9 = null;
            Cutscene.data10 = null;
            Cutscene.data11 = null;
         break;
         // Camera's case mixes types: two booleans go to false and one number to zero.
         case 6:
            Camera.flag1 = false;
            Camera.flag2 = false;
            Camera.value1 = 0;
         break;
         // Bullet resets five fields: data1 to null, flag1 and flag2 to false, value1 and value2
         // to zero.
         case 7:
            Bullet.data1 = null;
            Bullet.flag1 = false;
            Bullet.value1 = 0;
            Bullet.value2 = 0;
            Bullet.flag2 = false;
         break;
         // Trigger resets one reference and one boolean, data1 and flag1.
         case 8:
            Trigger.data1 = null;
            Trigger.flag1 = false;
         break;
         // RecordCache keeps a single listed field, cache; after clears(9) it reads null until
         // something assigns it again.
         case 9:
            RecordCache.cache = null;
         break;
         // Weather resets value1 to zero and data1 to null.
         case 10:
            Weather.value1 = 0;
            Weather.data1 = null;
         break;
         // Banner nulls sixteen fields, data1 through data16, and has no boolean or numeric field
         // in its list.
         case 11: 
            Banner.data1 = null;
            Banner.data2 = null;
            Banner.data3 = null;
            Banner.data4 = null;
            Banner.data5 = null;
            Banner.data6 = null;
            Banner.data7 = null;
            Banner.data8 = null;
            Banner.data9 = null;
            Banner.data10 = null;
            Banner.data11 = null;
            Banner.data12 = null;
            Banner.data13 = null;
            Banner.data14 = null;
            Banner.data15 = null;
            Banner.data16 = null;
         break;
         // Actor lists one field, pathTable; any other Actor static field is left unchanged by
         // clears(12).
         case 12: 
            Actor.pathTable = null;            
         break;
         // Attack resets flag1 and nulls data1 and data2.
         case 13: 
            Attack.flag1 = false;
            Attack.data1 = null;
            Attack.data2 = null;
         break;
         // Overlay resets data1 to data7, value1 to value12, flag1 and longValue1; longValue1 is
         // the only field in this case written with 0L.
         case 14:
            Overlay.data1 = null;
            Overlay.data2 = null;
            Overlay.data3 = null;
            Overlay.data4 = null;
            Overlay.data5 = null;
            Overlay.data6 = null;
            Overlay.value1 = 0;
            Overlay.value2 = 0;
            Overlay.value3 = 0;
            Overlay.value4 = 0;
            Overlay.value5 = 0;
            Overlay.value6 = 0;
            Overlay.value7 = 0;
            Overlay.longValue1 = 0L;
            Overlay.value8 = 0;
            Overlay.value9 = 0;
            Overlay.value10 = 0;
            Overlay.data7 = null;
            Overlay.flag1 = false;
            Overlay.value11 = 0;
            Overlay.value12 = 0;
         break;
         // Combat nulls data1 to data5 and zeroes value1, six fields in all.
         case 15: 
            Combat.data1 = null;
            Combat.data2 = null;
            Combat.data3 = null;
            Combat.data4 = null;
            Combat.data5 = null;
            Combat.value1 = 0;
         break;
         // Palette nulls data1 and data2 only.
         case 16: 
            Palette.data1 = null;
            Palette.data2 = null;
         break;
         // Level's 47 resets interleave data, value and flag fields; flag5 through flag15 form the
         // longest unbroken run of booleans in this case.
         case 17:
            Level.data1 = null;
            Level.data2 = null;
            Level.data3 = null;
            Level.data4 = null;
            Level.data5 = null;
            Level.data6 = null;
            Level.data7 = null;
            Level.data8 = null;
            Level.data9 = null;
            Level.data10 = null;
            Level.data11 = null;
            Level.data12 = null;
            Level.value1 = 0;
            Level.flag1 = false;
            Level.flag2 = false;
            Level.value2 = 0;
            Level.value3 = 0;
            Level.value4 = 0;
            Level.value5 = 0;
            Level.value6 = 0;
            Level.data13 = null;
            Level.data14 = null;
            Level.value7 = 0;
            Level.data15 = null;
            Level.flag3 = false;
            Level.flag4 = false;
            Level.data16 = null;
            Level.value8 = 0;
            Level.value9 = 0;
            Level.value10 = 0;
            Level.data17 = null;
            Level.flag5 = false;
            Level.flag6 = false;
            Level.flag7 = false;
            Level.flag8 = false;
            Level.flag9 = false;
            Level.flag10 = false;
            Level.flag11 = false;
            Level.flag12 = false;
            Level.flag13 = false;
            Level.flag14 = false;
            Level.flag15 = false;
            Level.value11 = 0;
            Level.value12 = 0;
            Level.value13 = 0;
            Level.value14 = 0;
            Level.data18 = null;
         break;
         // Quake lists a single numeric field, value1, which goes back to zero.
         case 18:
            Quake.value1 = 0;
         break;
         // Dialog resets only data1.
         case 19: 
            Dialog.data1 = null;
         break;
         // Popup resets data1 and data2.
         case 20: 
            Popup.data1 = null;
            Popup.data2 = null;
         break;
         // Effect resets data1 to null and flag1 to false.
         case 21:
            Effect.data1 = null;
            Effect.flag1 = false;
         break;
         // Gauge lists one boolean, flag1, and no reference field.
         case 22:
            Gauge.flag1 = false;
         break;
         // Cursor zeroes value1 and value2 and lists no reference field.
         case 23:
            Cursor.value1 = 0;
            Cursor.value2 = 0;
         break;
         case 24:
            Notice.data1 = null;
         break;
         // Event nulls five data fields, data1 to data5.
         case 25:
            Event.data1 = null;
            Event.data2 = null;
            Event.data3 = null;
            Event.data4 = null;
            Event.data5 = null;
         break;
         // Npc resets data1 to data3 and value1 and value2.
         case 26:
            Npc.data1 = null;
            Npc.data2 = null;
            Npc.data3 = null;
            Npc.value1 = 0;
            Npc.value2 = 0;
         break;
         // Background resets data1, value1 to value3, and flag1 and flag2.
         case 27:
            Background.data1 = null;
            Background.value1 = 0;
            Background.value2 = 0;
            Background.flag1 = false;
            Background.value3 = 0;
            Background.flag2 = false;
         break;
         // Emblem zeroes value1 and nulls data1 through data7.
         case 28:
             Emblem.value1 = 0;
             Emblem.data1 = null;
             Emblem.data2 = null;
             Emblem.data3 = null;
             Emblem.data4 = null;
             Emblem.data5 = null;
             Emblem.data6 = null;
             Emblem.data7 = null;
         break;
         // Inventory zeroes value1 to value3 and nulls data1.
         case 29: 
            Inventory.value1 = 0;
            Inventory.value2 = 0;
            Inventory.value3 = 0;
            Inventory.data1 = null;
         break;
         // With 102 assignments, Battle is the case most likely to fall out of step when a field
         // is added to Battle; a field left off this list keeps its value after clears(30).
         case 30: 
            Battle.data1 = null;
            Battle.data2 = null;
            Battle.data3 = null;
            Battle.data4 = null;
            Battle.data5 = null;
            Battle.data6 = null;
            Battle.data7 = null;
            Battle.data8 = null;
            Battle.data9 = null;
            Battle.data10 = null;
            Battle.data11 = null;
            Battle.data12 = null;
            Battle.data13 = null;
            Battle.data14 = null;
            Battle.data15 = null;
            Battle.data16 = null;
            Battle.data17 = null;
            Battle.value1 = 0;
            Battle.value2 = 0;
            Battle.value3 = 0;
            Battle.value4 = 0;
            Battle.value5 = 0;
            Battle.value6 = 0;
            Battle.value7 = 0;
            Battle.value8 = 0;
            Battle.value9 = 0;
            Battle.value10 = 0;
            Battle.value11 = 0;
            Battle.value12 = 0;
            Battle.value13 = 0;
            Battle.value14 = 0;
            Battle.value15 = 0;
            Battle.value16 = 0;
            Battle.value17 = 0;
            Battle.value18 = 0;
            Battle.value19 = 0;
            Battle.flag1 = false;
            Battle.value20 = 0;
            Battle.value21 = 0;
            Battle.value22 = 0;
            Battle.flag2 = false;
            Battle.data18 = null;
            Battle.data19 = null;
            Battle.data20 = null;
            Battle.value23 = 0;
            Battle.value24 = 0;
            Battle.value25 = 0;
            Battle.data21 = null;
            Battle.data22 = null;
            Battle.value26 = 0;
            Battle.value27 = 0;
            Battle.value28 = 0;
            Battle.value29 = 0;
            Battle.value30 = 0;
            Battle.value31 = 0;
            Battle.flag3 = false;
            Battle.flag4 = false;
            Battle.flag5 = false;
            Battle.data23 = null;
            Battle.data24 = null;
            Battle.value32 = 0;
            Battle.value33 = 0;
            Battle.value34 = 0;
            Battle.value35 = 0;
            Battle.value36 = 0;
            Battle.flag6 = false;
            Battle.value37 = 0;
            Battle.value38 = 0;
            Battle.data25 = null;
            Battle.value39 = 0;
            Battle.value40 = 0;
            Battle.value41 = 0;
            Battle.value42 = 0;
            Battle.data26 = null;
            Battle.data27 = null;
            Battle.data28 = null;
            Battle.data29 = null;
            Battle.value43 = 0;
            Battle.value44 = 0;
            Battle.value45 = 0;
            Battle.value46 = 0;
            Battle.value47 = 0;
            Battle.value48 = 0;
            Battle.value49 = 0;
            Battle.value50 = 0;
            Battle.value51 = 0;
            Battle.value52 = 0;
            Battle.flag7 = false;
            Battle.flag8 = false;
            Battle.value53 = 0;
            Battle.value54 = 0;
            Battle.value55 = 0;
            Battle.value56 = 0;
            Battle.value57 = 0;
            Battle.value58 = 0;
            Battle.value59 = 0;
            Battle.value60 = 0;
            Battle.data30 = null;
            Battle.value61 = 0;
            Battle.value62 = 0;
            Battle.value63 = 0;
            Battle.value64 = 0;
         break;
         // Cycle resets flag1 to flag3, value1 and value2, and data1 and data2.
         case 31:
            Cycle.flag1 = false; 
            Cycle.value1 = 0;
            Cycle.data1 = null;
            Cycle.data2 = null;
            Cycle.flag2 = false;
            Cycle.flag3 = false;
            Cycle.value2 = 0;
         break;
         // WorldMap resets data1 and flag1.
         case 32:
            WorldMap.data1 = null;
            WorldMap.flag1 = false;
         break;
         case 33: 
            Dungeon.data1 = null;
         break;
         // Ally resets flag1 and data1.
         case 34: 
            Ally.flag1 = false;
            Ally.data1 = null;
         break;
         case 35:
            Wave.data1 = null;
         break;
         // Widget nulls data1 to data3 and zeroes value1 to value3.
         case 36: 
            Widget.data1 = null;
            Widget.data2 = null;
            Widget.data3 = null;
            Widget.value1 = 0;
            Widget.value2 = 0;
            Widget.value3 = 0;
         break;
         // Crew zeroes value1 and value2 and nulls data1.
         case 37: 
            Crew.value1 = 0;
            Crew.value2 = 0;
            Crew.data1 = null;
         break;
         case 38:
            Unit.data1 = null;
         break;
         // Scroller lists only numeric fields, value1 to value3, all back to zero.
         case 39: 
            Scroller.value1 = 0;
            Scroller.value2 = 0;
            Scroller.value3 = 0;
         break;
         case 40: 
            Checkpoint.data1 = null;
         break;
         // Zone nulls data1 and data2.
         case 41: 
            Zone.data1 = null;
            Zone.data2 = null;
         break;
         // Manager resets data1, flag1 and ten numeric fields, value1 to value10.
         case 42: 
            Manager.data1 = null;
            Manager.flag1 = false;
            Manager.value1 = 0;
            Manager.value2 = 0;
            Manager.value3 = 0;
            Manager.value4 = 0;
            Manager.value5 = 0;
            Manager.value6 = 0;
            Manager.value7 = 0;
            Manager.value8 = 0;
            Manager.value9 = 0;
            Manager.value10 = 0;
         break;
         // Collision nulls six data fields, data1 to data6.
         case 43:
            Collision.data1 = null;
            Collision.data2 = null;
            Collision.data3 = null;
            Collision.data4 = null;
            Collision.data5 = null;
            Collision.data6 = null;
         break;
         case 44: 
            Keypad.value1 = 0;
         break;
         case 45: 
            Chest.data1 = null;
         break;
         case 46: 
            Portrait.data1 = null;
         break;
         // Shop nulls data1 and data2.
         case 47: 
            Shop.data1 = null;
            Shop.data2 = null;
         break;
         // Bonus nulls data1 and zeroes value1 and value2.
         case 48:
            Bonus.data1 = null;
            Bonus.value1 = 0; 
            Bonus.value2 = 0;
         break;
         // Explosion nulls nine data fields, data1 to data9.
         case 49: 
            Explosion.data1 = null;
            Explosion.data2 = null;
            Explosion.data3 = null;
            Explosion.data4 = null;
            Explosion.data5 = null;
            Explosion.data6 = null;
            Explosion.data7 = null;
            Explosion.data8 = null;
            Explosion.data9 = null;
         break;
         // Quest nulls data1 to data3.
         case 50: 
            Quest.data1 = null;
            Quest.data2 = null;
            Quest.data3 = null;
         break;
         // Tuning's 70 resets spread its twelve flags through the list; longValue1 and longValue2
         // come last and take 0L.
         case 51: 
            Tuning.flag1 = false;
            Tuning.flag2 = false;
            Tuning.value1 = 0;
            Tuning.value2 = 0;
            Tuning.value3 = 0;
            Tuning.value4 = 0;
            Tuning.value5 = 0;
            Tuning.value6 = 0;
            Tuning.value7 = 0;
            Tuning.value8 = 0;
            Tuning.value9 = 0;
            Tuning.data1 = null;
            Tuning.data2 = null;
            Tuning.data3 = null;
            Tuning.data4 = null;
            Tuning.data5 = null;
            Tuning.data6 = null;
            Tuning.data7 = null;
            Tuning.data8 = null;
            Tuning.data9 = null;
            Tuning.data10 = null;
            Tuning.data11 = null;
            Tuning.data12 = null;
            Tuning.data13 = null;            
            Tuning.data14 = null;
            Tuning.value10 = 0;
            Tuning.value11 = 0;
            Tuning.data15 = null;
            Tuning.flag3 = false;
            Tuning.flag4 = false;
            Tuning.value12 = 0;
            Tuning.value13 = 0;
            Tuning.data16 = null;
            Tuning.value14 = 0;
            Tuning.value15 = 0;
            Tuning.value16 = 0;
            Tuning.value17 = 0;
            Tuning.value18 = 0;
            Tuning.value19 = 0;
            Tuning.value20 = 0;
            Tuning.value21 = 0;          
            Tuning.value22 = 0;
            Tuning.value23 = 0;
            Tuning.value24 = 0;
            Tuning.data17 = null;            
            Tuning.data18 = null;
            Tuning.data19 = null;
            Tuning.flag5 = false;
            Tuning.value25 = 0;
            Tuning.flag6 = false;
            Tuning.data20 = null;
            Tuning.data21 = null;
            Tuning.flag7 = false;
            Tuning.flag8 = false;
            Tuning.flag9 = false;
            Tuning.value26 = 0;
            Tuning.value27 = 0;
            Tuning.flag10 = false;
            Tuning.value28 = 0;
            Tuning.value29 = 0;
            Tuning.value30 = 0;
            Tuning.value31 = 0;
            Tuning.value32 = 0;
            Tuning.flag11 = false;
            Tuning.value33 = 0;
            Tuning.flag12 = false;
            Tuning.value34 = 0;
            Tuning.value35 = 0;
            Tuning.longValue1 = 0L;
            Tuning.longValue2 = 0L;
         break;
         case 52:
            Vault.data1 = null;
         break; 
         case 53:
            Bridge.data1 = null;
         break;
         case 54:
            Item.value1 = 0;
         break;
         // Beacon resets data1, flag1 and data2, in that order.
         case 55:
            Beacon.data1 = null;
            Beacon.flag1 = false;
            Beacon.data2 = null;
         break;
         case 56: 
            Panel.data1 = null;
         break;
         // Timeline lists three flags and three values and no reference field.
         case 57: 
            Timeline.flag1 = false;
            Timeline.flag2 = false;
            Timeline.flag3 = false;
            Timeline.value1 = 0;
            Timeline.value2 = 0;
            Timeline.value3 = 0;
         break;
         // Skill nulls data1 to data4 and zeroes value1 to value4.
         case 58:
            Skill.data1 = null;
            Skill.data2 = null;
            Skill.data3 = null;
            Skill.value1 = 0;
            Skill.value2 = 0;
            Skill.value3 = 0;
            Skill.value4 = 0;
            Skill.data4 = null;
         break;
         case 59:
            Font.data1 = null;
         break;
         case 60:
            MathUtil.data1 = null;
            MathUtil.data2 = null;
            MathUtil.data3 = null;
            MathUtil.data4 = null;
         break;
         case 61:
            Emitter.data1 = null;
         break;
         // Config resets data1 to data3, flag1 and value1.
         case 62: 
            Config.data1 = null;
            Config.data2 = null;
            Config.flag1 = false;
            Config.data3 = null;
            Config.value1 = 0;
         break;
         // Entity nulls data1 to data5 and zeroes value1.
         case 63: 
            Entity.data1 = null;
            Entity.value1 = 0;
            Entity.data2 = null;
            Entity.data3 = null;
            Entity.data4 = null;
            Entity.data5 = null;
         break;
         // Ability nulls five data fields, data1 to data5.
         case 64:
            Ability.data1 = null;
            Ability.data2 = null;
            Ability.data3 = null;
            Ability.data4 = null;
            Ability.data5 = null;
         break;
         case 65: 
            Player.data1 = null;
         break;
         case 66: 
            Ticker.value1 = 0;
         break;
         // Screen resets value1 to value5, data1 to data6, and flag1 and flag2.
         case 67:
            Screen.value1 = 0;
            Screen.data1 = null;
            Screen.data2 = null;
            Screen.data3 = null;
            Screen.data4 = null;
            Screen.value2 = 0;
            Screen.flag1 = false;
            Screen.value3 = 0;
            Screen.value4 = 0;
            Screen.value5 = 0;
            Screen.flag2 = false;
            Screen.data5 = null;
            Screen.data6 = null;
         break;
         // The 0.0F literals fit float fields; floatValue1 and floatValue2 restart at zero next to
         // two boolean flags.
         case 68: 
            Motion.floatValue1 = 0.0F;
            Motion.floatValue2 = 0.0F;
            Motion.flag1 = false;
            Motion.flag2 = false;
         break;
         // Input zeroes value1 to value4 and clears flag1.
         case 69: 
             Input.value1 = 0;
             Input.value2 = 0;
             Input.value3 = 0;
             Input.value4 = 0;
             Input.flag1 = false;
         break;
         case 70: 
            GameMidlet.data1 = null;
            GameMidlet.data2 = null;
            GameMidlet.flag1 = false;
            GameMidlet.flag2 = false;
            GameMidlet.value1 = 0;
            GameMidlet.value2 = 0;
         break;
         // Sound's case holds only references, data1 through data18, all nulled.
         case 71:
            Sound.data1 = null;
            Sound.data2 = null;
            Sound.data3 = null;
            Sound.data4 = null;
            Sound.data5 = null;
            Sound.data6 = null;
            Sound.data7 = null;
            Sound.data8 = null;
            Sound.data9 = null;
            Sound.data10 = null;
            Sound.data11 = null;
            Sound.data12 = null;
            Sound.data13 = null;
            Sound.data14 = null;
            Sound.data15 = null;
            Sound.data16 = null;
            Sound.data17 = null;
            Sound.data18 = null;
         break;
         case 72: 
            Command.data1 = null;
         break;
         // Chapter resets nineteen fields: data1 to data10, value1 to value8 and flag1.
         case 73: 
            Chapter.data1 = null;
            Chapter.data2 = null;
            Chapter.data3 = null;
            Chapter.data4 = null;
            Chapter.data5 = null;
            Chapter.data6 = null;
            Chapter.data7 = null;
            Chapter.data8 = null;
            Chapter.value1 = 0;
            Chapter.flag1 = false;
            Chapter.value2 = 0;
            Chapter.value3 = 0;
            Chapter.value4 = 0;
            Chapter.data9 = null;
            Chapter.value5 = 0;
            Chapter.data10 = null;
            Chapter.value6 = 0;
            Chapter.value7 = 0;
            Chapter.value8 = 0;
         break;
         case 74:
            Director.data1 = null;
         break;
         case 75: 
            Door.data1 = null;
            Door.data2 = null;
         break;
         // Settings resets data1 to data11, value1 to value9 and flag1.
         case 76: 
            Settings.data1 = null;
            Settings.data2 = null;
            Settings.data3 = null;
            Settings.data4 = null;
            Settings.data5 = null;
            Settings.data6 = null;
            Settings.data7 = null;
            Settings.value1 = 0;
            Settings.value2 = 0;
            Settings.data8 = null;
            Settings.data9 = null;
            Settings.value3 = 0;
            Settings.value4 = 0;
            Settings.value5 = 0;
            Settings.value6 = 0;
            Settings.value7 = 0;
            Settings.value8 = 0;
            Settings.value9 = 0;
            Settings.data10 = null;
            Settings.data11 = null;
            Settings.flag1 = false;
         break;
         case 77: 
            Action.data1 = null;
            Action.data2 = null;
         break;
         // Hud nulls data1 to data4.
         case 78: 
            Hud.data1 = null;
            Hud.data2 = null;
            Hud.data3 = null;
            Hud.data4 = null;
         break;
         // ItemInfo nulls data1 to data7.
         case 79: 
            ItemInfo.data1 = null;
            ItemInfo.data2 = null;
            ItemInfo.data3 = null;
            ItemInfo.data4 = null;
            ItemInfo.data5 = null;
            ItemInfo.data6 = null;
            ItemInfo.data7 = null;
         break;
         // Easing zeroes value1 to value17 and nulls data1 to data7.
         case 80: 
            Easing.value1 = 0;
            Easing.value2 = 0;
            Easing.value3 = 0;
            Easing.value4 = 0;
            Easing.value5 = 0;
            Easing.value6 = 0;
            Easing.value7 = 0;
            Easing.value8 = 0;
            Easing.value9 = 0;
            Easing.value10 = 0;
            Easing.value11 = 0;
            Easing.data1 = null;
            Easing.data2 = null;
            Easing.data3 = null;
            Easing.data4 = null;
            Easing.data5 = null;
            Easing.data6 = null;
            Easing.data7 = null;
            Easing.value12 = 0;
            Easing.value13 = 0;
            Easing.value14 = 0;
            Easing.value15 = 0;
            Easing.value16 = 0;
            Easing.value17 = 0;            
         break;
         // Exit lists only numbers, value1 to value5, all back to zero.
         case 81: 
            Exit.value1 = 0;
            Exit.value2 = 0;
            Exit.value3 = 0;
            Exit.value4 = 0;
            Exit.value5 = 0;
         break;
         case 82: 
            Route.data1 = null;
         break;
         case 83: 
            Brush.data1 = null;
         break;
         case 84: 
            Database.data1 = null;
         break;
         // Draw nulls 77 reference fields, data1 through data77, and lists no boolean or numeric
         // field.
         case 85: 
             Draw.data1 = null;
             Draw.data2 = null;
             Draw.data3 = null;
             Draw.data4 = null;
             Draw.data5 = null;
             Draw.data6 = null;
             Draw.data7 = null;
             Draw.data8 = null;
             Draw.data9 = null;
             Draw.data10 = null;
             Draw.data11 = null;
             Draw.data12 = null;
             Draw.data13 = null;
             Draw.data14 = null;
             Draw.data15 = null;
             Draw.data16 = null;
             Draw.data17 = null;
             Draw.data18 = null;
             Draw.data19 = null;
             Draw.data20 = null;
             Draw.data21 = null;
             Draw.data22 = null;
             Draw.data23 = null;
             Draw.data24 = null;
             Draw.data25 = null;
             Draw.data26 = null;
             Draw.data27 = null;
             Draw.data28 = null;
             Draw.data29 = null;
             Draw.data30 = null;
             Draw.data31 = null;
             Draw.data32 = null;
             Draw.data33 = null;
             Draw.data34 = null;
             Draw.data35 = null;
             Draw.data36 = null;
             Draw.data37 = null;
             Draw.data38 = null;
             Draw.data39 = null;
             Draw.data40 = null;
             Draw.data41 = null;
             Draw.data42 = null;
             Draw.data43 = null;
             Draw.data44 = null;
             Draw.data45 = null;
             Draw.data46 = null;
             Draw.data47 = null;
             Draw.data48 = null;
             Draw.data49 = null;
             Draw.data50 = null;
             Draw.data51 = null;
             Draw.data52 = null;
             Draw.data53 = null;
             Draw.data54 = null;
             Draw.data55 = null;
             Draw.data56 = null;
             Draw.data57 = null;
             Draw.data58 = null;
             Draw.data59 = null;
             Draw.data60 = null;
             Draw.data61 = null;
             Draw.data62 = null;
             Draw.data63 = null;
             Draw.data64 = null;
             Draw.data65 = null;
             Draw.data66 = null;
             Draw.data67 = null;
             Draw.data68 = null;
             Draw.data69 = null;
             Draw.data70 = null;
             Draw.data71 = null;
             Draw.data72 = null;
             Draw.data73 = null;             
             Draw.data74 = null;
             Draw.data75 = null;
             Draw.data76 = null;
             Draw.data77 = null;
         break;
         // Hitbox zeroes value1 to value4.
         case 86:
             Hitbox.value1 = 0;
             Hitbox.value2 = 0;
             Hitbox.value3 = 0;
             Hitbox.value4 = 0;
         break;
         case 87:
             Equipment.data1 = null;
         break;
         case 88:
             Enemy.data1 = null;
         break;
         // The last case; clears(90) or any larger or negative index passes every case and leaves
         // all static fields unchanged.
         case 89:
             Score.value1 = 0;
         break;
      }

   }
   
   /**
    * From here on the fields belong to each Static object, not to the classes clears resets. None
    * has an initializer and the constructor assigns none of them, so a new instance starts with
    * null, false or zero in every one.
    */
   private Loader loader;
   
   /**
    * text1 to text342 here are this object's own String fields; clears(1) never touches them,
    * since it writes only the static Strings.text1 to Strings.text364.
    */
   private String text1;
   private String text2;
   private String text3;
   private String text4;
   private String text5;
   private String text6;
   private String text7;
   private String text8;
   private String text9;
   private String text10;
   private String text11;
   private String text12;
   private String text13;
   private String text14;
   private String text15;
   private String text16;
   private String text17;
   private String text18;
   private String text19;
   private String text20;
   private String text21;
   private String text22;
   private String text23;
   private String text24;
   private String text25;
   private String text26;
   private String text27;
   private String text28;
   private String text29;
   private String text30;
   private String text31;
   private String text32;
   private String text33;
   private String text34;
   private String text35;
   private String text36;
   private String text37;
   private String text38;
   private String text39;
   private String text40;
   private String text41;
   private String text42;
   private String text43;
   private String text44;
   private String text45;
   private String text46;
   private String text47;
   private String text48;
   private String text49;
   private String text50;
   private String text51;
   private String text52;
   private String text53;
   private String text54;
   private String text55;
   private String text56;
   private String text57;
   private String text58;
   private String text59;
   private String text60;
   private String text61;
   private String text62;
   private String text63;
   private String text64;
   private String text65;
   private String text66;
   private String text67;
   private String text68;
   private String text69;
   private String text70;
   private String text71;
   private String text72;
   private String text73;
   private String text74;
   private String text75;
   private String text76;
   private String text77;
   private String text78;
   private String text79;
   private String text80;
   private String text81;
   private String text82;
   private String text83;
   private String text84;
   private String text85;
   private String text86;
   private String text87;
   private String text88;
   private String text89;
   private String text90;
   private String text91;
   private String text92;
   private String text93;
   private String text94;
   private String text95;
   private String text96;
   private String text97;
   private String text98;
   private String text99;
   private String text100;
   private String text101;
   private String text102;
   private String text103;
   private String text104;
   private String text105;
   private String text106;
   private String text107;
   private String text108;
   private String text109;
   private String text110;
   private String text111;
   private String text112;
   private String text113;
   private String text114;
   private String text115;
   private String text116;
   private String text117;
   private String text118;
   private String text119;
   private String text120;
   private String text121;
   private String text122;
   private String text123;
   private String text124;
   private String text125;
   private String text126;
   private String text127;
   private String text128;
   private String text129;
   private String text130;
   private String text131;
   private String text132;
   private String text133;
   private String text134;
   private String text135;
   private String text136;
   private String text137;
   private String text138;
   private String text139;
   private String text140;
   private String text141;
   private String text142;
   private String text143;
   private String text144;
   private String text145;
   private String text146;
   private String text147;
   private String text148;
   private String text149;
   private String text150;
   private String text151;
   private String text152;
   private String text153;
   private String text154;
   private String text155;
   private String text156;
   private String text157;
   private String text158;
   private String text159;
   private String text160;
   private String text161;
   private String text162;
   private String text163;
   private String text164;
   private String text165;
   private String text166;
   private String text167;
   private String text168;
   private String text169;
   private String text170;
   private String text171;
   private String text172;
   private String text173;
   private String text174;
   private String text175;
   private String text176;
   private String text177;
   private String text178;
   private String text179;
   private String text180;
   private String text181;
   private String text182;
   private String text183;
   private String text184;
   private String text185;
   private String text186;
   private String text187;
   private String text188;
   private String text189;
   private String text190;
   private String text191;
   private String text192;
   private String text193;
   private String text194;
   private String text195;
   private String text196;
   private String text197;
   private String text198;
   private String text199;
   private String text200;
   private String text201;
   private String text202;
   private String text203;
   private String text204;
   private String text205;
   private String text206;
   private String text207;
   private String text208;
   private String text209;
   private String text210;
   private String text211;
   private String text212;
   private String text213;
   private String text214;
   private String text215;
   private String text216;
   private String text217;
   private String text218;
   private String text219;
   private String text220;
   private String text221;
   private String text222;
   private String text223;
   private String text224;
   private String text225;
   private String text226;
   private String text227;
   private String text228;
   private String text229;
   private String text230;
   private String text231;
   private String text232;
   private String text233;
   private String text234;
   private String text235;
   private String text236;
   private String text237;
   private String text238;
   private String text239;
   private String text240;
   private String text241;
   private String text242;
   private String text243;
   private String text244;
   private String text245;
   private String text246;
   private String text247;
   private String text248;
   private String text249;
   private String text250;
   private String text251;
   private String text252;
   private String text253;
   private String text254;
   private String text255;
   private String text256;
   private String text257;
   private String text258;
   private String text259;
   private String text260;
   private String text261;
   private String text262;
   private String text263;
   private String text264;
   private String text265;
   private String text266;
   private String text267;
   private String text268;
   private String text269;
   private String text270;
   private String text271;
   private String text272;
   private String text273;
   private String text274;
   private String text275;
   private String text276;
   private String text277;
   private String text278;
   private String text279;
   private String text280;
   private String text281;
   private String text282;
   private String text283;
   private String text284;
   private String text285;
   private String text286;
   private String text287;
   private String text288;
   private String text289;
   private String text290;
   private String text291;
   private String text292;
   private String text293;
   private String text294;
   private String text295;
   private String text296;
   private String text297;
   private String text298;
   private String text299;
   private String text300;
   private String text301;
   private String text302;
   private String text303;
   private String text304;
   private String text305;
   private String text306;
   private String text307;
   private String text308;
   private String text309;
   private String text310;
   private String text311;
   private String text312;
   private String text313;
   private String text314;
   private String text315;
   private String text316;
   private String text317;
   private String text318;
   private String text319;
   private String text320;
   private String text321;
   private String text322;
   private String text323;
   private String text324;
   private String text325;
   private String text326;
   private String text327;
   private String text328;
   private String text329;
   private String text330;
   private String text331;
   private String text332;
   private String text333;
   private String text334;
   private String text335;
   private String text336;
   private String text337;
   private String text338;
   private String text339;
   private String text340;
   private String text341;
   private String text342;
   /**
    * Array fields start null rather than empty, so indexing one or reading its length before it is
    * assigned throws NullPointerException.
    */
   private String[] texts1;
   private String[] texts2;
   private String[] texts3;
   private String[] texts4;
   private String[] texts5;
   private String[] texts6;
   private String[] texts7;
   private String[] texts8;
   private String[] texts9;
   private String[] texts10;
   private String[] texts11;
   private String[] texts12;
   private String[] texts13;
   private String[] texts14;
   private String[] texts15;
   private String[] texts16;
   private String[] texts17;
   private String[] texts18;
   private String[] texts19;
   private String[] texts20;
   private String[] texts21;
   /**
    * A String[][] holds one array per row, so rows may differ in length and each row needs its own
    * allocation.
    */
   private String[][] textTable;
   private Graphic graphic1;
   private Graphic graphic2;
   private boolean flag1;
   private Game game1;
   private boolean[] flags1;
   private boolean[] flags2;
   private boolean[] flags3;
   private boolean flag2;
   private boolean flag3;
   private boolean flag4;
   private boolean flag5;
   private boolean flag6;
   private boolean flag7;
   private boolean flag8;
   private boolean flag9;
   private boolean flag10;
   private int value1;
   private int value2;
   private int value3;
   private int value4;
   /**
    * The long fields start at 0L, as the static long fields do after clears.
    */
   private long longValue1;
   private long longValue2;
   private int value5;
   private int value6;
   private int value7;
   private int value8;
   private int value9;
   private int value10;
   private int value11;
   private Graphic graphic3;
   private byte byteValue1;
   private byte byteValue2;
   private byte byteValue3;
   private byte byteValue4;
   private Panel panel;
   private Stage stage1;
   private Stage stage2;
   private Level level;
   private Settings settings;
   private Chapter chapter;
   private Cycle cycle;
   private Quest quest;
   private Door door1;
   private Door door2;
   private Layer layer;
   private Timeline timeline;
   private Camera camera1;
   private Camera camera2;
   private Background background;
   private Attack attack1;
   private Attack attack2;
   private Board board;
   private Npc npc;
   private Zone zone;
   private Skill skill1;
   private Skill skill2;
   private Inventory inventory;
   private WorldMap worldMap;
   private Graphic graphic4;
   private boolean flag11;
   private String text343;
   private boolean flag12;
   private Graphic graphic5;
   /**
    * Each int[][][] starts null, so all three levels must be allocated before an element can be
    * read.
    */
   private int[][][] intCube1;
   private int[][][] intCube2;
   private int[][][] intCube3;
   private int[][][] intCube4;
   private int[][][] intCube5;
   private int[][][] intCube6;
   private int[][][] intCube7;
   private int[][][] intCube8;
   private int[][][] intCube9;
   private int[][][] intCube10;
   private int[][][] intCube11;
   private boolean flag13;
   private boolean flag14;
   private byte byteValue5;
   private ItemInfo itemInfo1;
   private boolean flag15;
   private int value12;
   private int value13;
   private boolean flag16;
   private Trigger trigger;
   private boolean flag17;
   private Clip clip1;
   private int value14;
   private int[][] intTable1;
   private Clip clip2;
   private Clip clip3;
   private Clip clip4;
   private Clip clip5;
   private Clip clip6;
   private Clip clip7;
   private Clip clip8;
   private Clip clip9;
   private Clip clip10;
   private Clip clip11;
   private Clip clip12;
   private Clip clip13;
   private Clip clip14;
   private Clip clip15;
   private Clip clip16;
   private Clip clip17;
   /**
    * short[][][] elements, once allocated, default to zero like the int cubes.
    */
   private short[][][] shortCube;
   private boolean flag18;
   private Graphic graphic6;
   private Exit exit1;
   private Frame[] frames1;
   private Graphic graphic7;
   private Graphic graphic8;
   private Graphic graphic9;
   private Graphic graphic10;
   private Graphic graphic11;
   private int value15;
   private int value16;
   private int value17;
   private int value18;
   private int value19;
   private int value20;
   private int value21;
   private long longValue3;
   private int value22;
   private int value23;
   private int value24;
   private int[] ints1;
   private boolean flag19;
   private int value25;
   private int value26;
   private ItemInfo[] itemInfos;
   private Particle[] particles;
   private short[] shorts1;
   private short[] shorts2;
   private Combat combat;
   private int value27;
   private int[][] intTable2;
   private Frame[] frames2;
   private Tuning tuning;
   private Entity entity1;
   private Graphic graphic12;
   private Graphic graphic13;
   private Graphic graphic14;
   private Graphic graphic15;
   private Graphic graphic16;
   private Graphic graphic17;
   private Tile tile1;
   private Tile tile2;
   private Battle battle;
   private Exit exit2;
   private int value28;
   private boolean flag20;
   private boolean flag21;
   private int value29;
   private int value30;
   private int value31;
   private int value32;
   private int value33;
   private Player player1;
   private Player player2;
   private byte byteValue6;
   private Entity entity2;
   private boolean flag22;
   private boolean flag23;
   private Graphic graphic18;
   private int value34;
   private int value35;
   private int value36;
   private Graphic graphic19;
   private boolean flag24;
   private boolean flag25;
   private boolean flag26;
   private boolean flag27;
   private boolean flag28;
   private boolean flag29;
   private boolean flag30;
   private boolean flag31;
   private boolean flag32;
   private boolean flag33;
   private boolean flag34;
   private byte byteValue7;
   private int value37;
   private int value38;
   private int value39;
   private Graphic graphic20;
   private int value40;
   private short[][] shortTable1;
   private Sound sound1;
   private Sound sound2;
   private Exit exit3;
   private boolean flag35;
   private boolean flag36;
   private int value41;
   private int value42;
   private Path path1;
   private Event event;
   private Label[] labels;
   private Frame frame1;
   private Frame frame2;
   private int[][] intTable3;
   private Exit exit4;
   private Label label1;
   private Frame frame3;
   private int value43;
   private int value44;
   private Graphic graphic21;
   private byte byteValue8;
   private short shortValue1;
   private boolean flag37;
   private int value45;
   private boolean flag38;
   private int value46;
   private Frame frame4;
   private Frame frame5;
   private Frame frame6;
   private Label label2;
   private Label label3;
   private Label label4;
   private Label label5;
   private int value47;
   private int value48;
   private byte byteValue9;
   private String text344;
   private Frame[] frames3;
   private Frame[] frames4;
   private Frame[] frames5;
   private Frame[] frames6;
   private Frame frame7;
   private Frame frame8;
   private Frame frame9;
   private Frame frame10;
   private Frame frame11;
   private int[][] intTable4;
   private int[][] intTable5;
   private int[][] intTable6;
   private int[][] intTable7;
   private int[][] intTable8;
   private int[][] intTable9;
   private int[][] intTable10;
   private int[] ints2;
   private int value49;
   private int value50;
   private int value51;
   private int value52;
   private int value53;
   private int value54;
   private int value55;
   private int value56;
   private int value57;
   private int value58;
   private int value59;
   private int value60;
   private int value61;
   private int value62;
   private int value63;
   private int value64;
   private int value65;
   private int value66;
   private int value67;
   private boolean flag39;
   private byte byteValue10;
   private byte byteValue11;
   private byte byteValue12;
   private boolean flag40;
   private Graphic graphic22;
   private Graphic graphic23;
   private Graphic graphic24;
   private int value68;
   private int value69;
   private int value70;
   private Tween tween1;
   private Tween tween2;
   private int value71;
   private int value72;
   private int value73;
   private int value74;
   private int value75;
   private int value76;
   private boolean flag41;
   private boolean flag42;
   private boolean flag43;
   private int[] ints3;
   private int[] ints4;
   private int value77;
   private int value78;
   private int value79;
   private int value80;
   private int value81;
   private boolean flag44;
   private int value82;
   private int value83;
   private Graphic graphic25;
   private int value84;
   private int value85;
   private int value86;
   private int value87;
   private Path path2;
   private Ground ground1;
   private Ground ground2;
   private Ground ground3;
   private int value88;
   private int value89;
   private int value90;
   private int value91;
   private int value92;
   private int value93;
   private int value94;
   private int value95;
   private int value96;
   private int value97;
   private boolean flag45;
   private boolean flag46;
   private int value98;
   private int value99;
   private int value100;
   private int value101;
   private int value102;
   private int value103;
   private int value104;
   private int value105;
   private String text345;
   private int value106;
   private int value107;
   private int value108;
   private int value109;
   private boolean flag47;
   private int value110;
   private Graphic graphic26;
   private Graphic graphic27;
   private boolean flag48;
   private boolean flag49;
   private short shortValue2;
   private Exit exit5;
   private boolean flag50;
   private Dungeon dungeon;
   private boolean flag51;
   private Ally ally;
   private Clip clip18;
   private Graphic graphic28;
   private Label label6;
   private Label label7;
   private int value111;
   private int value112;
   private int value113;
   private int value114;
   private int value115;
   private Exit exit6;
   private Unit unit;
   private int value116;
   private int value117;
   private int value118;
   private String[] texts22;
   private String text346;
   private byte[] bytes1;
   private Manager manager;
   private boolean flag52;
   private short shortValue3;
   private short shortValue4;
   private short shortValue5;
   private short shortValue6;
   private short shortValue7;
   private short shortValue8;
   private short shortValue9;
   private short shortValue10;
   private short shortValue11;
   private short shortValue12;
   private Label label8;
   private Label label9;
   private Label label10;
   private Label label11;
   private Label label12;
   private Label label13;
   private int value119;
   private Chest chest;
   private int[][] intTable11;
   private Shop shop;
   private short[][] shortTable2;
   private Exit exit7;
   private int value120;
   private int value121;
   private Exit exit8;
   private Exit exit9;
   private Exit exit10;
   private Exit exit11;
   private Exit exit12;
   private Exit exit13;
   private Exit exit14;
   private Exit exit15;
   private Entity entity3;
   private String text347;
   private Crew crew;
   private Exit exit16;
   private boolean flag53;
   private boolean flag54;
   private byte byteValue13;
   private byte byteValue14;
   private byte byteValue15;
   private byte byteValue16;
   private byte byteValue17;
   private byte byteValue18;
   private int value122;
   private int value123;
   private int value124;
   private Graphic graphic29;
   private Graphic graphic30;
   private Graphic graphic31;
   private short[] shorts3;
   private short[] shorts4;
   private byte[] bytes2;
   private byte[] bytes3;
   private Node[][] nodeTable;
   private Clip clip19;
   private Glyph[] glyphs;
   private short[] shorts5;
   private Graphic graphic32;
   private Graphic graphic33;
   private Graphic graphic34;
   private byte byteValue19;
   private byte byteValue20;
   private String text348;
   private boolean flag55;
   private boolean flag56;
   private short shortValue13;
   private short shortValue14;
   private Sprite sprite;
   private int value125;
   private int value126;
   private int value127;
   private int value128;
   private int value129;
   private short shortValue15;
   private short shortValue16;
   private short shortValue17;
   private short shortValue18;
   private short shortValue19;
   private short shortValue20;
   private Graphic graphic35;
   private Graphic graphic36;
   private Graphic graphic37;
   private boolean flag57;
   private int value130;
   private boolean flag58;
   private int[][] intTable12;
   private String[] texts23;
   private boolean flag59;
   private boolean flag60;
   private boolean flag61;
   private int value131;
   private int value132;
   private boolean flag62;
   private int value133;
   private short shortValue21;
   private short shortValue22;
   private short shortValue23;
   private short shortValue24;
   private boolean flag63;
   private int value134;
   private boolean flag64;
   private int value135;
   private int value136;
   private long longValue4;
   private long longValue5;
   private Vault vault;
   private Graphic graphic38;
   private byte byteValue21;
   private Graphic graphic39;
   private boolean flag65;
   private Beacon beacon;
   private Fader fader;
   private boolean flag66;
   private boolean flag67;
   private boolean flag68;
   private byte byteValue22;
   private byte byteValue23;
   private short shortValue25;
   private Exit exit17;
   private Exit exit18;
   private Exit exit19;
   private short shortValue26;
   private short shortValue27;
   private short shortValue28;
   private short shortValue29;
   private Graphic graphic40;
   private ItemInfo itemInfo2;
   private short[] shorts6;
   private short[] shorts7;
   private int[] ints5;
   /**
    * Holds a java.util.Random once assigned; it starts null, so a fresh instance has no generator.
    */
   private Random random;
   private Frame[] frames7;
   private Config config;
   private Handler handler;
   private boolean flag69;
   private Graphic graphic41;
   private int value137;
   private String[] texts24;
   private int value138;
   private Frame frame12;
   private int[][] intTable13;
   private int[][][] intCube12;
   private int[] ints6;
   private Exit exit20;
   private Exit exit21;
   private Exit exit22;
   private Exit exit23;
   private Exit exit24;
   private byte[][] byteTable;
   private int value139;
   private int value140;
   private int[] ints7;
   private String[] texts25;
   private String[] texts26;
   private String[] texts27;
   private int value141;
   private boolean flag70;
   private int value142;
   private int value143;
   private int value144;
   private boolean flag71;
   private String text349;
   private int[][] intTable14;
   /**
    * The float fields start at 0.0, the same value clears writes into Motion's float fields.
    */
   private float floatValue1;
   private float floatValue2;
   private boolean flag72;
   private boolean flag73;
   private int value145;
   private int value146;
   private int value147;
   private int value148;
   private boolean flag74;
   private Game game2;
   /**
    * GameMidlet is one of the classes imported from the sub-package, the one registered under
    * index 70.
    */
   private GameMidlet midlet;
   private boolean flag75;
   private boolean flag76;
   private byte byteValue24;
   private byte byteValue25;
   private String text350;
   private Sound sound3;
   private Sound sound4;
   private Sound sound5;
   private Sound sound6;
   private Sound sound7;
   private Sound sound8;
   private Sound sound9;
   private Sound sound10;
   private Sound sound11;
   private Sound sound12;
   private Sound sound13;
   private Sound sound14;
   private Sound sound15;
   private Sound sound16;
   private Sound sound17;
   private Sound sound18;
   private Sound sound19;
   private int[][] intTable15;
   private Exit exit25;
   private Exit exit26;
   private Exit exit27;
   private Exit exit28;
   private Exit exit29;
   private Exit exit30;
   private Exit exit31;
   private Exit exit32;
   private byte byteValue26;
   private boolean flag77;
   private short shortValue30;
   private short shortValue31;
   private short shortValue32;
   private byte[] bytes4;
   private short shortValue33;
   private Frame[] frames8;
   private short shortValue34;
   private short shortValue35;
   private byte byteValue27;
   private Director director;
   private Label label14;
   private Label label15;
   private Graphic graphic42;
   private Graphic graphic43;
   private Graphic[] graphics;
   private byte[] bytes5;
   private short[] shorts8;
   private short[][] shortTable3;
   private int[] ints8;
   private int value149;
   private int value150;
   private Wall wall1;
   private Wall wall2;
   private int value151;
   private int value152;
   private int value153;
   private byte byteValue28;
   private byte byteValue29;
   private byte byteValue30;
   private byte byteValue31;
   private String[] texts28;
   private String[] texts29;
   private boolean flag78;
   private short[] shorts9;
   private short[][] shortTable4;
   private int[][][] intCube13;
   private int[][][] intCube14;
   private int[][][] intCube15;
   private int[][] intTable16;
   private Block[] blocks;
   private Clip clip20;
   private Clip clip21;
   private Clip clip22;
   private Frame frame13;
   private Projectile projectile1;
   private Projectile projectile2;
   private int value154;
   private int value155;
   private int value156;
   private int value157;
   private int value158;
   private int value159;
   private int value160;
   private int value161;
   private byte byteValue32;
   private int value162;
   private int value163;
   private Frame[] frames9;
   private Label label16;
   private Tween tween3;
   private Tween tween4;
   private Tween tween5;
   private Tween tween6;
   private Tween tween7;
   private int value164;
   private int value165;
   private int value166;
   private int value167;
   private int value168;
   private int value169;
   private int value170;
   private int value171;
   private int value172;
   private byte byteValue33;
   private byte byteValue34;
   private Route route;
   private short[][] shortTable5;
   private int[] ints9;
   private Frame frame14;
   private Frame frame15;
   private Frame frame16;
   private Frame frame17;
   private Frame frame18;
   private Frame frame19;
   private Frame frame20;
   private Frame frame21;
   private Frame frame22;
   private Frame frame23;
   private Frame frame24;
   private Frame frame25;
   private Frame frame26;
   private Frame frame27;
   private Frame frame28;
   private Frame frame29;
   private Frame frame30;
   private Frame frame31;
   private Frame frame32;
   private Frame frame33;
   private Frame frame34;
   private Frame frame35;
   private Frame frame36;
   private Frame frame37;
   private Frame frame38;
   private Frame frame39;
   private Frame frame40;
   private Frame frame41;
   private Frame frame42;
   private Frame frame43;
   private Frame frame44;
   private Frame frame45;
   private Frame frame46;
   private Frame frame47;
   private Frame frame48;
   private Frame frame49;
   private Frame frame50;
   private Frame[] frames10;
   private Frame[] frames11;
   private Frame[] frames12;
   private Frame[] frames13;
   private Label label17;
   private Label label18;
   private Label label19;
   private Label label20;
   private Label label21;
   private Label label22;
   private Label label23;
   private Label label24;
   private Label label25;
   private Label label26;
   private Label label27;
   private Label label28;
   private Label label29;
   private Label label30;
   private Label label31;
   private Label label32;
   private Label label33;
   private Label label34;
   private Label label35;
   private Label label36;
   private Label label37;
   private Label label38;
   private Label label39;
   private Label label40;
   private Label label41;
   private Label label42;
   private Label label43;
   private Label label44;
   private Label label45;
   private Label label46;
   private Label label47;
   private Label label48;
   private int[][] intTable17;
   private int[][] intTable18;
   private int[] ints10;
   private int[] ints11;
   private byte byteValue35;
   private byte byteValue36;
   private byte byteValue37;
   private byte byteValue38;
   /**
    * A java.util.Hashtable throws NullPointerException for a null key or null value, so any code
    * that fills this table must supply non-null entries; the field itself starts null.
    */
   private Hashtable table;
   private Wall wall3;
   private byte byteValue39;

   
   /**
    * Builds a Stack around the shared staticvector; the body does nothing else, so every instance
    * field keeps its default value.
    */
   public Static()
   {
       // Passes the Vector reference itself, so all instances and regClass refer to one object;
       // indexes registered after construction are added to that same Vector object.
       super(staticvector);
   }
   
   
   
   /**
    * Records an index without checking it: a negative value or one above 89, which neither switch
    * handles, is stored like any other, and repeats are kept. For example, regClass(3) then
    * regClass(17) leaves Integer 3 at position 0 and Integer 17 at position 1.
    */
   public static void regClass(int classindex)
   {
       // new Integer wraps the int because a Vector holds objects; addElement appends at the end,
       // which keeps the call order.
       staticvector.addElement(new Integer(classindex));
   }
}
