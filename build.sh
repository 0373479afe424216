#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/ class /{t=$5} /static int/{sub(";","",$6); print "com.pritavo.books13292:" t "/" $4 "=" $6}' src/main/java/com/pritavo/books13292/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
cd target/test-classes
jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar && jar xf classes.jar
cd ../..
mvn test
