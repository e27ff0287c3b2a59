/*
 * A Throwable that holds named sections in insertion order and builds its message through
 * Logger.format. Its constructor turns off the stack trace, so creating one records no frames.
 */
package errors;

import app.api.AddressPrinter;

import format.TreeWriter;

import logging.Logger;

import printing.PrefixConsumer;

import app.session.EventConsumer;

import java.util.LinkedHashMap;
import java.util.function.Consumer;

public final class ErrorReport
   extends Throwable
{
   public static final EventConsumer lock = new EventConsumer(4);

   public final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();

   static
   {
      Logger.forClass(ErrorReport.class);
   }

   /**
    * For each section, writes "- ", passes out to a PrefixConsumer built with dump and a two-space
    * prefix, and ends the line.
    */
   public final synchronized void dump(final TreeWriter out, final Consumer<TreeWriter> dump)
   {
      for (var section : sections.values())
      {
         out.buffer.append("- ");

         new PrefixConsumer(1, dump, null, "  ").accept(out);
         out.write('\n');
      }
   }

   public ErrorReport()
   {
      super(null, null, true, false);
      System.nanoTime();
   }

   @Override
   public final String getMessage()
   {
      return Logger.format(new AddressPrinter(23, this));
   }

   public static final class Section
   {}
}
