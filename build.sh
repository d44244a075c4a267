#!/bin/bash
# Builds the app and runs its test.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -retrieve 'build/lib/[artifact]-[revision].[ext]'
for aar in build/lib/*.aar; do unzip -qo $aar -d build/$(basename $aar .aar); done
# aapt takes ids written as items
sed -i 's/<id name=/<item type="id" name=/' build/*/res/values/values.xml
cap=node_modules/@capacitor/android/capacitor/src/main
classpath=$(echo build/lib/*.jar build/*/classes.jar | tr ' ' :)
# src holds the app's own R
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -I build/lib/android-all-*.jar \
    $(printf ' -S %s' src/main/res $cap/res build/*/res) -A src/main/assets -A $cap/assets -F build/app.apk -J build \
    --custom-package com.getcapacitor.android --extra-packages $(grep -hPo 'package="\K[^"]+' build/*/AndroidManifest.xml | paste -sd:)
javac -encoding UTF-8 -d build/classes -cp $classpath $(find src/*/java $cap/java build -name '*.java')
java -cp build/classes:src/test/resources:$classpath org.junit.runner.JUnitCore com.rallaria.os.MainActivityTest
