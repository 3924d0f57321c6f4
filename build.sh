#!/bin/bash
set -e
c=node_modules/@capacitor/android/capacitor/src/main k=lib
npm i --no-save @capacitor/android@8.6.0; rm -rf lib; mkdir -p lib/com/android/tools
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.3 -DoutputDirectory=lib; java -jar lib/ivy-2.5.3.jar -warn -cachepath lib/cp
for j in $(tr : ' ' < lib/cp); do
  [[ $j = *.aar ]] && a=lib/${j##*/} && unzip -qo $j -d $a && j=$a/classes.jar
  k=$k:$j
done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $c/res $(printf -- '-S %s ' lib/*/res) -I $(grep -o '[^:]*android-all[^:]*' lib/cp) -J lib -F lib/app.apk \
  --extra-packages com.getcapacitor.android$(sed -n 's|.*package="\([^"]*\)".*|:\1|p' lib/*/AndroidManifest.xml | tr -d '\n')
javac -d lib -cp $k $(find $c/java lib src -name '*.java' ! -path 'lib/com/dorriza/*')
echo android_resource_apk=$PWD/lib/app.apk > lib/com/android/tools/test_config.properties
java -cp $k org.junit.runner.JUnitCore com.dorriza.unitestimator.MainActivityTest
