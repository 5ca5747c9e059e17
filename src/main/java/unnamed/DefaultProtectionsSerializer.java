/*
 * Turns a PersephoneProtections into a byte array. When protections are enabled, each rule's note
 * is first decrypted with the primary key; otherwise the rules are used as they are. A two-byte
 * header comes first, then each rule is written as its cipher type number, a writeLength call and
 * the note bytes. A non-empty secondary part ends serialization with IllegalStateException before
 * anything is written.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class DefaultProtectionsSerializer implements ProtectionsSerializer {
   private final ModelSource decrypter;
   private final Optional unpacker;

   public DefaultProtectionsSerializer(ModelSource decrypter, Optional unpacker) {
      // Both constructor arguments must be non-null; getClass throws NullPointerException
      // otherwise.
      decrypter.getClass();
      unpacker.getClass();
      this.decrypter = decrypter;
      this.unpacker = unpacker;
   }

   @Override
   public final Object serialize(PersephoneProtections protections, Continuation continuation) {
      List notes;
      // Encrypted notes are decrypted with protections.primary before writing. Plain notes
      // are written as they are.
      if(protections.enabled) {
         Iterable encryptedNotes = protections.rules;
         notes = new ArrayList<>(fwx.J(encryptedNotes));
         for(Flags2 flags : (Iterable<Flags2>)encryptedNotes) {
            // Each rule is copied into a builder. Its note is replaced with the decrypted bytes,
            // and the rebuilt rule is added to notes.
            ezj builder = flags.toBuilder();
            ByteString note = ((Flags2)builder.a).note;
            note.getClass();
            ProtoBuilders.setNote(ByteString.q(this.decrypter.decrypt(note, protections.primary)), builder);
            notes.add(ProtoBuilders.build(builder));
         }
      } else {
         notes = protections.rules;
      }

      if(!protections.secondary.isEmpty()) {
         this.unpacker.isPresent();
         throw new IllegalStateException("No SCAR unpacker available.");
      }

      int version = ProtoConstants.VERSION;
      ProtoMessageWriter writer = CipherProvider.INSTANCE.create();
      PrimitiveWriter primitiveWriter = (PrimitiveWriter)writer;
      // Header bytes 0 then 2 precede all rule records.
      primitiveWriter.writeByte((byte)0);
      primitiveWriter.writeByte((byte)2);
      for(Flags2 flags : (List<Flags2>)notes) {
         // A level with no matching CipherType falls back to UNRECOGNIZED.
         CipherType cipherType = CipherType.forNumber(flags.level);
         if(cipherType == null) {
            cipherType = CipherType.UNRECOGNIZED;
         }
         writer.writeInt(cipherType.getNumber());
         writer.writeLength(flags.note.d());
         primitiveWriter.writeBytes(flags.note.l());
      }

      byte[] bytes = writer.build().toByteArray();
      bytes.getClass();
      return bytes;
   }
}
